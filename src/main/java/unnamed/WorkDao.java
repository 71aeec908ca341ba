/*
 * Holds already-found views of one screen layout as final fields, set once by the constructor and
 * never reassigned. The included keypad comes as its own binding object rather than as separate
 * view fields.
 */
package unnamed;

import android.view.View;

/**
 * View binding of fragment_remote_firetv: the root, the top buttons, the volume views and the
 * included keypad.
 */
public final class WorkDao {
    public final View rootView, constraint, frameLayout, guideline1, imvFireTv;
    public final View imvFireTvBack, imvFireTvHome, imvFireTvKeyboard, imvFireTvMenu, imvFireTvNext, imvFireTvPlay, imvFireTvPre, imvFireTvSearch;
    public final View ivBackgroundVolume, ivDownVolume, ivUpVolume;
    public final RemoteKeypadBinding remoteKeypad;

    /**
     * Arguments must come in field order. The eight short-named views, back through search, fill
     * imvFireTvBack through imvFireTvSearch, and backgroundVolume, downVolume and upVolume fill
     * the three volume fields. Swapping two View arguments still compiles but binds the wrong
     * view.
     */
    public WorkDao(View rootView, View constraint, View frameLayout, View guideline1, View imvFireTv, View back, View home, View keyboard, View menu, View next, View play, View pre, View search, View backgroundVolume, View downVolume, View upVolume, RemoteKeypadBinding remoteKeypad) {
        this.rootView = rootView;
        this.constraint = constraint;
        this.frameLayout = frameLayout;
        this.guideline1 = guideline1;
        this.imvFireTv = imvFireTv;
        this.imvFireTvBack = back;
        this.imvFireTvHome = home;
        this.imvFireTvKeyboard = keyboard;
        this.imvFireTvMenu = menu;
        this.imvFireTvNext = next;
        this.imvFireTvPlay = play;
        this.imvFireTvPre = pre;
        this.imvFireTvSearch = search;
        this.ivBackgroundVolume = backgroundVolume;
        this.ivDownVolume = downVolume;
        this.ivUpVolume = upVolume;
        this.remoteKeypad = remoteKeypad;
    }
}
