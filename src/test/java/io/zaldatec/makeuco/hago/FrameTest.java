/*
 * Checks the frame procedures that screens call by selector: binding and looking up names in the
 * form environment, setting a global variable, rejecting a non-symbol name, and the effect of a
 * handler whose selector is unknown. Each test builds its own frame and points $main at a running
 * screen, as $define does.
 */
package io.zaldatec.makeuco.hago;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.util.Log;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The frames' define-form procedures and their error paths, reached by selector as the screens reach them. */
@RunWith(RobolectricTestRunner.class)
public class FrameTest {
    @Test
    public void formEnvironmentProceduresBySelector() {
        share screen = Robolectric.buildActivity(share.class).setup().get();
        share$frame frame = new share$frame();
        frame.$main = screen;
        Symbol nombre = Symbol.valueOf("nombre");
        Symbol ausente = Symbol.valueOf("ausente");
        // lookup takes one or two arguments; the second is the default returned for an unbound
        // name.
        ModuleMethod lookup = new ModuleMethod(frame, 4, "lookup-in-form-environment", 1);
        ModuleMethod isBound = new ModuleMethod(frame, 6, "is-bound-in-form-environment", 1);
        new ModuleMethod(frame, 3, "add-to-form-environment", 2).apply(nombre, "valor");
        assertEquals("valor", lookup.apply(nombre));
        // An unbound name with no default gives Boolean.FALSE, not null.
        assertSame(Boolean.FALSE, lookup.apply(ausente));
        assertEquals("por defecto", lookup.apply(ausente, "por defecto"));
        assertSame(Boolean.TRUE, isBound.apply(nombre));
        assertSame(Boolean.FALSE, isBound.apply(ausente));
        // The symbol g$enlace maps to the screen's field of that name, which this call overwrites.
        new ModuleMethod(frame, 7, "add-to-global-var-environment", 2).apply(Symbol.valueOf("g$enlace"), "otro");
        assertEquals("otro", screen.g$enlace);
    }

    @Test
    public void aNonSymbolNameIsRejectedAtPositionOne() {
        settings$frame frame = new settings$frame();
        frame.$main = SettingsTest.open();
        // Names must be Symbols; a String fails with WrongType, and the message names argument #1
        // and its value.
        WrongType error = assertThrows(WrongType.class, () -> new ModuleMethod(frame, 6, "is-bound-in-form-environment", 1).apply("Button1"));
        assertTrue(error.getMessage(), error.getMessage().contains("#1 (Button1)"));
    }

    @Test
    public void aHandlerWithAnUnknownSelectorShowsTheErrorAndEndsTheScreen() {
        settings screen = SettingsTest.open();
        settings$frame frame = new settings$frame();
        frame.$main = screen;
        Symbol click = Symbol.valueOf("Button1$Click");
        // Rebinding Button1$Click replaces the handler that $define registered, so the click below
        // runs the unknown selector.
        new ModuleMethod(frame, 3, "add-to-form-environment", 2).apply(click, new ModuleMethod(frame, 999, click, 0));
        screen.Button1.getView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("IllegalArgumentException", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("selector 999"));
        assertTrue(ShadowLog.getLogsForTag("Form").stream().anyMatch(log -> log.type == Log.ERROR && log.msg.contains("selector 999")));
        // The error dialog's neutral button is what ends the screen.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
