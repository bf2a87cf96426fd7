/*
 * Exercises the settings screen through its real views and dialogs: saved choices shown at start,
 * choosing and cancelling, and closing. FrameTest and ShareTest also use open and text.
 */
package io.zaldatec.makeuco.hago;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    static settings open() {
        return Robolectric.buildActivity(settings.class).setup().get();
    }

    static String text(Button button) {
        return ((TextView) button.getView()).getText().toString();
    }

    /** Clicks the button, then the given button of the dialog it opens. */
    private static void choose(Button button, int which) {
        button.getView().performClick();
        // Idling the main looper lets the dialog appear before it is fetched, and idling again
        // lets the answer reach the screen.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithTitledButtonsAndTheSavedChoice() {
        // Seeds the preferences file read through TinyDB1's "ajustes" namespace before the screen
        // starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("ajustes", Context.MODE_PRIVATE).edit()
                .putString("ajuste2", "Oscuro").commit();
        settings screen = open();
        assertEquals("io.zaldatec.makeuco.hago", screen.getPackageName());
        assertEquals("Ajustes", screen.getTitle());
        assertEquals("Idioma", text(screen.Button1));
        assertEquals("Tema: Oscuro", text(screen.Button2));
        assertEquals("Tamaño de letra", text(screen.Button6));
        assertEquals("Volver", text(screen.Button7));
    }

    @Test
    public void aChoiceIsShownAndKeptWhileCancelarChangesNothing() {
        settings screen = open();
        // The negative button answers with the second option, "No", and the neutral one with
        // "Cancelar", which must leave the label alone; a freshly opened screen shows that the
        // choice was stored.
        choose(screen.Button3, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Sonido: No", text(screen.Button3));
        choose(screen.Button3, DialogInterface.BUTTON_NEUTRAL);
        assertEquals("Sonido: No", text(screen.Button3));
        assertEquals("Sonido: No", text(open().Button3));
    }

    @Test
    public void button7AndTheBackKeyCloseTheScreen() {
        settings screen = open();
        screen.Button7.getView().performClick();
        assertTrue(screen.isFinishing());
        screen = open();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
