// Stand-in for the ad mediation SDK (an ad service, not rebuilt): the two-way call channel
// between the mediation layer and an ad network.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int code, ValueSet valueSet, Class<T> typeClass);

    ValueSet values();
}
