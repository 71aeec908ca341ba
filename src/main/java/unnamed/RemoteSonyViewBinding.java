/*
 * Stores 27 positional constructor arguments, each under two field names, so two remote screens
 * that lay out their keys in the same slot order can share one binding. A slot's meaning comes
 * only from its position. Adding or moving an argument therefore shifts every name after it, for
 * both screens at once.
 */
package unnamed;

import android.view.View;

/**
 * The 27 views of a remote screen, bound by position. The Samsung remote and the Sony remote
 * read the same slots under their own names; the last slot is a view on Samsung and the keypad
 * binding on Sony.
 */
public final class RemoteSonyViewBinding {
    public final View root, rootView;
    public final View constraintLayout4, frame;
    public final View frameLayout, llRemoteSonyAudio;
    public final View guideline16, llRemoteSonyBlue;
    public final View guideline17, llRemoteSonyBlueHelp;
    public final View guideline19, llRemoteSonyCC;
    public final View guideline20, llRemoteSonyChannelDown;
    public final View llInputSamsung, llRemoteSonyChannelUp;
    public final View llPowerSamsung, llRemoteSonyGreen;
    public final View llRemoteBackSs, llRemoteSonyHome;
    public final View llRemoteChDownSs, llRemoteSonyInput;
    public final View llRemoteChUpSs, llRemoteSonyMenu;
    public final View llRemoteChannelSs, llRemoteSonyMute;
    public final View llRemoteDownSs, llRemoteSonyNext;
    public final View llRemoteEnterSs, llRemoteSonyOptions;
    public final View llRemoteHomeSs, llRemoteSonyPlayPause;
    public final View llRemoteInfoSs, llRemoteSonyPower;
    public final View llRemoteLeftSs, llRemoteSonyPre;
    public final View llRemoteMuteSs, llRemoteSonyRed;
    public final View llRemoteNumberSs, llRemoteSonyReturn;
    public final View llRemoteOkSs, llRemoteSonySource;
    public final View llRemoteProgramSs, llRemoteSonyStop;
    public final View llRemoteRightSs, llRemoteSonyVolumeDown;
    public final View llRemoteSettingSs, llRemoteSonyVolumeUp;
    public final View llRemoteUpSs, llRemoteSonyYellow;
    public final View llRemoteVolDowSs, relativeLayout3;
    public final Object llRemoteVolUpSs, viewRemoteSony;

    /**
     * Every parameter but the last is a View. A swapped argument still compiles and quietly wires
     * a key to the wrong name, so callers must pass the views in exactly this order.
     */
    public RemoteSonyViewBinding(View v0, View v1, View v2, View v3, View v4, View v5, View v6, View v7, View v8, View v9, View v10, View v11, View v12, View v13, View v14, View v15, View v16, View v17, View v18, View v19, View v20, View v21, View v22, View v23, View v24, View v25, Object v26) {
        // Chained assignment stores one object in both fields, so root and rootView are the same
        // view.
        this.root = this.rootView = v0;
        this.constraintLayout4 = this.frame = v1;
        this.frameLayout = this.llRemoteSonyAudio = v2;
        // Slots 3 to 6 are guidelines under one set of names and keys under the other.
        this.guideline16 = this.llRemoteSonyBlue = v3;
        this.guideline17 = this.llRemoteSonyBlueHelp = v4;
        this.guideline19 = this.llRemoteSonyCC = v5;
        this.guideline20 = this.llRemoteSonyChannelDown = v6;
        // Example: both llInputSamsung and llRemoteSonyChannelUp hold v7; each screen reads the
        // slot under its own name.
        this.llInputSamsung = this.llRemoteSonyChannelUp = v7;
        this.llPowerSamsung = this.llRemoteSonyGreen = v8;
        this.llRemoteBackSs = this.llRemoteSonyHome = v9;
        this.llRemoteChDownSs = this.llRemoteSonyInput = v10;
        this.llRemoteChUpSs = this.llRemoteSonyMenu = v11;
        this.llRemoteChannelSs = this.llRemoteSonyMute = v12;
        this.llRemoteDownSs = this.llRemoteSonyNext = v13;
        this.llRemoteEnterSs = this.llRemoteSonyOptions = v14;
        this.llRemoteHomeSs = this.llRemoteSonyPlayPause = v15;
        this.llRemoteInfoSs = this.llRemoteSonyPower = v16;
        this.llRemoteLeftSs = this.llRemoteSonyPre = v17;
        this.llRemoteMuteSs = this.llRemoteSonyRed = v18;
        this.llRemoteNumberSs = this.llRemoteSonyReturn = v19;
        this.llRemoteOkSs = this.llRemoteSonySource = v20;
        this.llRemoteProgramSs = this.llRemoteSonyStop = v21;
        this.llRemoteRightSs = this.llRemoteSonyVolumeDown = v22;
        this.llRemoteSettingSs = this.llRemoteSonyVolumeUp = v23;
        this.llRemoteUpSs = this.llRemoteSonyYellow = v24;
        this.llRemoteVolDowSs = this.relativeLayout3 = v25;
        // The last slot is typed Object because it holds either a view or a keypad binding.
        // Readers must cast it to whatever their screen passed in.
        this.llRemoteVolUpSs = this.viewRemoteSony = v26;
    }
}
