/*
 * Drives SonyRemoteController end to end against a SonyProtocol server on the host shared with
 * FireTvRemoteTest. Before each test the server starts and connectedTv is called with "Sony".
 * After each test the singleton controller's registration is cleared, the connection is dropped
 * and the server stops. Most tests open RemoteActivity and answer its PIN dialog with the PIN the
 * server issued. They then press buttons and poll with await until the server's received list
 * holds the expected messages.
 */
package com.brimevo.remotecontrol;

import static com.brimevo.remotecontrol.FireTvRemoteTest.HOST;
import static com.brimevo.remotecontrol.FireTvRemoteTest.connectedTv;
import static com.brimevo.remotecontrol.LgRemoteTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevo.remotecontrol.ui.RemoteActivity;
import com.connectsdk.DeviceConnectController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.SonyProtocol;
import unnamed.SonyAuthCallback;
import unnamed.SonyRemoteController;

/**
 * The Sony remote (PIN registration, IRCC keys, app list and launch) against the
 * stand-in Sony TV on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class SonyRemoteTest {
    private final SonyProtocol tv = new SonyProtocol();
    private final SonyRemoteController sony = SonyRemoteController.getInstance();

    @Before
    public void connect() throws Exception {
        tv.start(HOST, SonyProtocol.PORT);
        connectedTv("Sony");
    }

    @After
    public void stop() throws Exception {
        // getInstance hands every test the same controller, so clearing registration and cookie
        // here makes each test start unpaired, as openAndRegister expects a fresh PIN dialog.
        sony.registered = false;
        sony.cookie = "";
        DeviceConnectController.getInstance().disconnect();
        tv.stop();
    }

    /** Opens the remote and types the PIN the TV shows into the pairing dialog. */
    private RemoteActivity openAndRegister() {
        RemoteActivity activity = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        enterShownPin();
        return activity;
    }

    private void enterShownPin() {
        // The PIN must exist before it can be typed, and the dialog must be showing so that its
        // fields and buttons exist.
        await(() -> tv.pin != null && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> fields = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), fields);
        // The first EditText found depth-first is taken as the PIN field; an empty list would
        // throw here.
        fields.get(0).setText(tv.pin);
        // The positive button submits the PIN, and the wait that follows ends only once the
        // controller reports itself registered.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> sony.registered);
    }

    private static void collect(View view, List<EditText> fields) {
        if (view instanceof EditText) {
            fields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }

    @Test
    public void afterThePinKeysReachTheSonyTv() {
        RemoteActivity activity = openAndRegister();
        activity.findViewById(R.id.ll_remoteSonyUp).performClick();
        activity.findViewById(R.id.ll_remoteSonyVolumeUp).performClick();
        await(() -> tv.received.containsAll(Arrays.asList("ircc AAAAAQAAAAEAAAB0Aw==", "ircc AAAAAQAAAAEAAAASAw==")));
    }

    @Test
    public void playPauseAlternatesItsTwoCodes() {
        RemoteActivity activity = openAndRegister();
        activity.findViewById(R.id.ll_remoteSonyPlayPause).performClick();
        activity.findViewById(R.id.ll_remoteSonyPlayPause).performClick();
        activity.findViewById(R.id.ll_remoteSonyPlayPause).performClick();
        // Waits for exactly three messages before comparing the whole list. The first and third
        // presses must send one code and the second press the other.
        await(() -> tv.received.size() == 3);
        assertEquals(Arrays.asList("ircc AAAAAgAAAJcAAAAZAw==", "ircc AAAAAgAAAJcAAAAaAw==", "ircc AAAAAgAAAJcAAAAZAw=="), tv.received);
    }

    @Test
    public void theTvsAppsAreListedAndOneTappedStarts() {
        RemoteActivity activity = openAndRegister();
        RecyclerView list = activity.findViewById(R.id.rlChannel);
        // The list was asked for before the PIN; the page asks again once registered.
        await(() -> list.getChildCount() == 2);
        // Index 1 is the second listed app, and the server must then record a launch of that app's
        // package.
        list.getChildAt(1).performClick();
        await(() -> tv.received.contains("launch com.sony.dtv.netflix"));
    }

    @Test
    public void aRefusedCookieAsksForThePinAgain() {
        RemoteActivity activity = openAndRegister();
        Dialog first = ShadowDialog.getLatestDialog();
        // A cookie the server does not accept makes the next key press be refused. That refusal
        // must clear registered and raise a new PIN dialog.
        sony.cookie = "auth=stale";
        activity.findViewById(R.id.ll_remoteSonyOk).performClick();
        await(() -> ShadowDialog.getLatestDialog() != first);
        assertFalse(sony.registered);
        enterShownPin();
        activity.findViewById(R.id.ll_remoteSonyOk).performClick();
        await(() -> tv.received.contains("ircc AAAAAQAAAAEAAABlAw=="));
    }

    @Test
    public void registrationReportsEachOutcome() throws Exception {
        // Outcomes are asserted right after the last call with no waiting, so register must invoke
        // its callback before returning.
        List<String> outcomes = new ArrayList<>();
        SonyAuthCallback callback = new SonyAuthCallback() {
            public void onAuthSuccess() {
                outcomes.add("success");
            }

            public void onAuthFailure() {
                outcomes.add("failure");
            }

            public void onRequestError() {
                outcomes.add("error");
            }
        };
        sony.register(null, callback);
        // Picks a PIN that must differ from the issued one: if tv.pin is "0000" it sends "1111",
        // otherwise "0000", so this call must fail.
        sony.register("0000".equals(tv.pin) ? "1111" : "0000", callback);
        sony.register(tv.pin, callback);
        // With the server stopped, the request gets no answer, which must give onRequestError
        // rather than onAuthFailure.
        tv.stop();
        sony.register(tv.pin, callback);
        assertEquals(Arrays.asList("failure", "failure", "success", "error"), outcomes);
    }
}
