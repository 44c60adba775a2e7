// Stand-in for vivo's union SDK (sign-in and pay).
package com.vivo.unionsdk.open;

import android.content.Context;

public class VivoUnionSDK {
    /**
     * Does nothing in this stub, unlike the vivo union SDK, which registers the agreement.
     */
    public static void onPrivacyAgreed(Context context){
    }
}
