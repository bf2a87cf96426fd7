/*
 * Checks the share screen's lists and buttons by capturing the intents they start. started pops
 * the next intent started for a result, so each action must be followed by exactly one call to
 * started, in order.
 */
package io.zaldatec.makeuco.hago;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private static final String ENLACE = "https://play.google.com/store/apps/details?id=io.zaldatec.makeuco.hago";

    /**
     * JUnit creates a new instance for each test, so no started intent or finished state leaks
     * from one test into the next.
     */
    private final share screen = Robolectric.buildActivity(share.class).setup().get();

    private Intent started() {
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    /**
     * A null appPackage expects the intent to have no package, which is what send's "" produces.
     */
    private static void assertSend(Intent intent, String text, String appPackage) {
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals(text, intent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(appPackage, intent.getPackage());
    }

    private static void assertView(Intent intent, String address) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
        assertNull(intent.getType());
        // open's empty type and extra must leave the intent with neither a type nor any extras.
        assertNull(intent.getExtras());
    }

    private static String item(ListView list, int position, int textId) {
        // Builds the row view directly from the adapter; textId picks the title (text1) or the
        // subtitle (text2).
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(textId)).getText().toString();
    }

    @Test
    public void opensWithBothListsFilledAndTheButtonsTitled() {
        assertEquals("Compartir", SettingsTest.text(screen.Button1));
        assertEquals("Calificar", SettingsTest.text(screen.Button2));
        assertEquals("Volver", SettingsTest.text(screen.Button3));
        ListView apps = (ListView) screen.List_View_Image_and_Text1.getView();
        assertEquals(3, apps.getCount());
        assertEquals("Telegram", item(apps, 1, android.R.id.text1));
        assertEquals("org.telegram.messenger", item(apps, 1, android.R.id.text2));
        ListView redes = (ListView) screen.redee.getView();
        assertEquals(3, redes.getCount());
        assertEquals("YouTube", item(redes, 2, android.R.id.text1));
        assertEquals("https://www.youtube.com", item(redes, 2, android.R.id.text2));
    }

    @Test
    public void buttonsShareRateAndClose() {
        screen.Button1.getView().performClick();
        assertSend(started(), ENLACE, null);
        screen.Button2.getView().performClick();
        assertView(started(), "market://details?id=io.zaldatec.makeuco.hago");
        screen.Button3.getView().performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void listItemsStartIntentsWithTheirData() {
        ListView apps = (ListView) screen.List_View_Image_and_Text1.getView();
        // Covers app-list positions 1 (tap) and 2 (long press), then redee's positions 0 and 2,
        // each checked against the subtitle that AddItem gave it.
        apps.performItemClick(null, 1, 0);
        assertSend(started(), ENLACE, "org.telegram.messenger");
        apps.getOnItemLongClickListener().onItemLongClick(apps, null, 2, 0);
        assertView(started(), "market://details?id=com.google.android.gm");
        ListView redes = (ListView) screen.redee.getView();
        redes.performItemClick(null, 0, 0);
        assertView(started(), "https://www.facebook.com");
        redes.getOnItemLongClickListener().onItemLongClick(redes, null, 2, 0);
        assertSend(started(), "https://www.youtube.com", null);
    }

    @Test
    public void aResultComingBackClosesTheScreenWithIt() {
        screen.Button1.getView().performClick();
        // Feeding a result back for the started share intent fires AfterActivity, which must
        // finish with RESULT_OK and the same data string.
        shadowOf(screen).receiveResult(started(), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://enviado")));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("content://enviado", shadowOf(screen).getResultIntent().getDataString());
    }
}
