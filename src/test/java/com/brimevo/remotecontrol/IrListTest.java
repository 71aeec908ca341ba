/*
 * Starts IrActivity with an explicit intent from the home screen and polls until the brand list
 * has items, since the list fills in after the screen is built. It then checks the first three
 * shown brand texts, the total count and that the back icon finishes the screen.
 */
package com.brimevo.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brimevo.remotecontrol.ui.IrActivity;
import com.brimevo.remotecontrol.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.IdRes;

/** The IR screen, opened by intent, lists the TV brands of the IR database; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class IrListTest {
    @Test
    public void listsTheBrandsOfTheDatabaseAndBackCloses() throws Exception {
        MainActivity main = AppStart.home();
        main.startActivity(new Intent(main, IrActivity.class));
        IrActivity ir = AppStart.follow(main, IrActivity.class);
        RecyclerView list = ir.findViewById(IdRes.recycler_view);
        // Up to 100 rounds of 50 ms, about 5 s, with the main looper idled each time so that
        // posted adapter updates are applied.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        List<String> shown = new ArrayList<>();
        Screenshots.texts(list, shown);
        // Only the first three collected texts are compared, so rows after them in view order do
        // not affect this check.
        assertEquals(List.of("Hisense", "LG", "Panasonic"), shown.subList(0, 3));
        // The count comes from the adapter and not from the shown views, so rows not laid out on
        // screen still count toward the 10.
        assertEquals(10, list.getAdapter().getItemCount());

        AppStart.tap(ir, IdRes.ivBack);
        assertTrue(ir.isFinishing());
    }
}
