/*
 * Sets the owner's frameAvailable flag to true each time the SurfaceTexture reports a new frame.
 * This class never clears the flag.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameFlagListener implements SurfaceTexture.OnFrameAvailableListener
{
	public final FrameAvailabilityTracker owner;

	@Override
	public final void onFrameAvailable(final SurfaceTexture surfaceTexture) {
		this.owner.frameAvailable.set(true);
	}

	public FrameFlagListener(final FrameAvailabilityTracker owner) {
		this.owner = owner;
	}
}
