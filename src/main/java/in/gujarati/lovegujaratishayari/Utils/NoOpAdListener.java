/*
 * A listener that ignores both app open ad events, for shows that need no follow-up.
 */
package in.gujarati.lovegujaratishayari.Utils;

public final class NoOpAdListener implements MyApplication.AdStateListener {
    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onShowAdComplete() {
    }
}
