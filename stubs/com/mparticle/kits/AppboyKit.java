// Stand-in for mParticle's Appboy kit (com.mparticle.kits.AppboyKit, served by no registry): only its switch
// for registering the kit's own Appboy lifecycle listener, which the stand-in never registers.
package com.mparticle.kits;

public class AppboyKit {

    public static boolean setDefaultAppboyLifecycleCallbackListener = true;
}
