// Stand-in for Leonids (com.plattysoft.leonids, not served here): keeps the settings; oneShot draws nothing.
package com.plattysoft.leonids;

import android.app.Activity;
import android.view.View;

public class ParticleSystem {
    private final int maxParticles;
    private final long timeToLive;

    public ParticleSystem(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
        this.maxParticles = maxParticles;
        this.timeToLive = timeToLive;
    }

    /**
     * Speed and angle are dropped; Leonids applies them to every particle.
     */
    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) { return this; }

    public ParticleSystem setFadeOut(long duration) { return this; }

    public void oneShot(View emitter, int numParticles) {}
}
