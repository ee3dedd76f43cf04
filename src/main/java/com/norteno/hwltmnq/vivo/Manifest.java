/*
 * Exposes the package's custom broadcast permission name as a compile-time string constant.
 */
package com.norteno.hwltmnq.vivo;

public final class Manifest {

    public static final class permission {
        public static final String KW_SDK_BROADCAST="com.norteno.hwltmnq.vivo.permission.KW_SDK_BROADCAST";
    }
}
