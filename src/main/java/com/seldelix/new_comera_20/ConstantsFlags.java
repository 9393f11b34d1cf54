/*
 * Holds one shared Boolean flag, ENABLED, fixed at true.
 */
package com.seldelix.new_comera_20;

public final class ConstantsFlags {

    public static final Boolean ENABLED = true;

}
