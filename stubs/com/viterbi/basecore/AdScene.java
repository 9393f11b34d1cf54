// Plain stand-in of the ad service (ads are not rebuilt): the places in the app that ask for an ad.
package com.viterbi.basecore;

public enum AdScene {
    MAIN_ONE, MAIN_TWO
}
