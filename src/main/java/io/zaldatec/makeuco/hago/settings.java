/*
 * Builds a settings screen of six option buttons, a back button, six dialogs and a key-value
 * store, and keeps one chosen value per setting. $define registers each component, each event
 * handler under a "component$event" symbol, and the property thunks, all as ModuleMethods that the
 * frame runs by selector. At start-up Initialize copies any stored choice onto its button. A click
 * on button N opens dialog N through choose, and that dialog's answer comes back to chosen, which
 * stores it under "ajusteN" and relabels the button. Row N - 1 of ajustes supplies both the
 * dialog's texts and the button's label prefix.
 */
package io.zaldatec.makeuco.hago;

import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TinyDB;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The settings screen: six settings, each chosen through its button's dialog and kept in TinyDB1
 * under "ajusteN", and a button back.
 */
public class settings extends Form {
    /** Title and the two options of setting N, at index N - 1. */
    private static final String[][] ajustes = {
            {"Idioma", "Español", "English"},
            {"Tema", "Claro", "Oscuro"},
            {"Sonido", "Sí", "No"},
            {"Vibración", "Sí", "No"},
            {"Notificaciones", "Sí", "No"},
            {"Tamaño de letra", "Normal", "Grande"}};

    /**
     * The handlers and the tests read these after setup, so every name in $define's components
     * table must match one of these fields.
     */
    public Button Button1, Button2, Button3, Button4, Button5, Button6, Button7;
    /**
     * Notifier N serves only setting N: Button N's click opens it, and its answer is routed back
     * to Button N.
     */
    public Notifier Notifier1, Notifier2, Notifier3, Notifier4, Notifier5, Notifier6;
    /**
     * Holds the chosen values under the keys "ajuste1" to "ajuste6", which Initialize reads and
     * chosen writes.
     */
    public TinyDB TinyDB1;

    public void $define() {
        // The frame runs every registered thunk and handler by selector and reaches this screen
        // through $main; FrameTest wires its frames the same way.
        settings$frame frame = new settings$frame();
        frame.$main = this;
        // Components: type, name and the selector of the thunk that initializes it.
        Object[][] components = {
                {"Button", "Button1", 23},
                {"Button", "Button2", 35},
                {"Button", "Button3", 48},
                {"Button", "Button4", 62},
                {"Button", "Button5", 74},
                {"Button", "Button6", 85},
                {"Button", "Button7", 96},
                {"Notifier", "Notifier1", null},
                {"Notifier", "Notifier2", null},
                {"Notifier", "Notifier3", null},
                {"Notifier", "Notifier4", null},
                {"Notifier", "Notifier5", null},
                {"Notifier", "Notifier6", null},
                {"TinyDB", "TinyDB1", 111}
        };
        // A null selector means the component has no initializer, and Boolean.FALSE is registered
        // in its place; otherwise the Integer is unboxed into the selector of a zero-argument
        // ModuleMethod.
        for (Object[] c : components) {
            addToComponents(Symbol.valueOf("settings"), Symbol.valueOf((String) c[0]), Symbol.valueOf((String) c[1]),
                    c[2] == null ? Boolean.FALSE : new ModuleMethod(frame, (int) c[2], null, 0));
        }
        // Event handlers: component, event, selector and argument count.
        Object[][] handlers = {
                {"settings", "Initialize", 20, 0}, {"settings", "BackPressed", 21, 0},
                {"Button1", "Click", 34, 0}, {"Button2", "Click", 39, 0}, {"Button3", "Click", 44, 0}, {"Button4", "Click", 49, 0},
                {"Button5", "Click", 54, 0}, {"Button6", "Click", 59, 0}, {"Button7", "Click", 64, 0},
                {"Notifier1", "GotCustomChooseDialog", 97, 2}, {"Notifier2", "GotCustomChooseDialog", 100, 2},
                {"Notifier3", "GotCustomChooseDialog", 103, 2}, {"Notifier4", "GotCustomChooseDialog", 106, 2},
                {"Notifier5", "GotCustomChooseDialog", 109, 2}, {"Notifier6", "GotCustomChooseDialog", 112, 2}};
        for (Object[] h : handlers) {
            // The symbol, e.g. "Button3$Click", is both the key the handler is bound under and the
            // name of the public method below for that event; FrameTest shows that rebinding this
            // key changes what a click runs.
            Symbol name = Symbol.valueOf(h[0] + "$" + h[1]);
            // The argument count must fit the event: 0 for Initialize, BackPressed and Click, and
            // 2 for GotCustomChooseDialog (id and choice). A selector the frame does not know is
            // caught only when the event fires, and FrameTest shows that this raises an error
            // dialog whose button ends the screen.
            addToFormEnvironment(name, new ModuleMethod(frame, (int) h[2], name, (int) h[3]));
            addToEvents(Symbol.valueOf((String) h[0]), Symbol.valueOf((String) h[1]));
        }
        // The other property thunks, run once the components exist.
        for (int selector : new int[] {17, 19, 22, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 36, 37, 38, 40, 41, 42, 43, 45, 46, 47,
                50, 51, 52, 53, 55, 56, 57, 58, 60, 61, 63, 65, 66, 67, 68, 69, 70, 71, 72, 73, 75, 76, 77,
                78, 79, 80, 81, 82, 83, 84, 86, 87, 88, 89, 90, 91, 92, 93, 94, 95, 98, 99, 101, 102, 104,
                105, 107, 108, 110}) {
            addToFormDoAfterCreation(new ModuleMethod(frame, selector, null, 0));
        }
    }

    /**
     * Each static method here sets one property of the named component and returns setProperty's
     * result. Colours are ARGB ints with a full 0xFF alpha byte, and MATCH_PARENT makes a
     * component span the screen's width.
     */
    static Object lambda2() { return setProperty("settings", "Title", "Ajustes"); }
    static Object lambda3() { return setProperty("settings", "BackgroundColor", 0xFFFAFAFA); }
    static Object lambda4() { return setProperty("settings", "AlignHorizontal", Gravity.CENTER_HORIZONTAL); }
    static Object lambda5() { return setProperty("Button1", "Text", "Idioma"); }
    static Object lambda6() { return setProperty("Button1", "BackgroundColor", 0xFF00796B); }
    static Object lambda7() { return setProperty("Button1", "TextColor", 0xFFFFFFFF); }
    static Object lambda8() { return setProperty("Button1", "FontSize", 18f); }
    static Object lambda9() { return setProperty("Button1", "FontBold", true); }
    static Object lambda10() { return setProperty("Button1", "FontItalic", false); }
    static Object lambda11() { return setProperty("Button1", "TextAlignment", Gravity.CENTER); }
    static Object lambda12() { return setProperty("Button1", "Enabled", true); }
    static Object lambda13() { return setProperty("Button1", "Width", LayoutParams.MATCH_PARENT); }
    static Object lambda14() { return setProperty("Button1", "Height", 150); }
    static Object lambda15() { return setProperty("Button1", "Visible", true); }
    static Object lambda16() { return setProperty("Button2", "Text", "Tema"); }
    static Object lambda17() { return setProperty("Button2", "BackgroundColor", 0xFF00796B); }
    static Object lambda18() { return setProperty("Button2", "TextColor", 0xFFFFFFFF); }
    static Object lambda19() { return setProperty("Button2", "FontSize", 18f); }
    static Object lambda20() { return setProperty("Button2", "FontBold", true); }
    static Object lambda21() { return setProperty("Button2", "FontItalic", false); }
    static Object lambda22() { return setProperty("Button2", "TextAlignment", Gravity.CENTER); }
    static Object lambda23() { return setProperty("Button2", "Enabled", true); }
    static Object lambda24() { return setProperty("Button2", "Width", LayoutParams.MATCH_PARENT); }
    static Object lambda25() { return setProperty("Button2", "Height", 150); }
    static Object lambda26() { return setProperty("Button2", "Visible", true); }
    static Object lambda27() { return setProperty("Button3", "Text", "Sonido"); }
    static Object lambda28() { return setProperty("Button3", "BackgroundColor", 0xFF00796B); }
    static Object lambda29() { return setProperty("Button3", "TextColor", 0xFFFFFFFF); }
    static Object lambda30() { return setProperty("Button3", "FontSize", 18f); }
    static Object lambda31() { return setProperty("Button3", "FontBold", true); }
    static Object lambda32() { return setProperty("Button3", "FontItalic", false); }
    static Object lambda33() { return setProperty("Button3", "TextAlignment", Gravity.CENTER); }
    static Object lambda34() { return setProperty("Button3", "Enabled", true); }
    static Object lambda35() { return setProperty("Button3", "Width", LayoutParams.MATCH_PARENT); }
    static Object lambda36() { return setProperty("Button3", "Height", 150); }
    static Object lambda37() { return setProperty("Button3", "Visible", true); }
    static Object lambda38() { return setProperty("Button4", "Text", "Vibración"); }
    static Object lambda39() { return setProperty("Button4", "BackgroundColor", 0xFF00796B); }
    static Object lambda40() { return setProperty("Button4", "TextColor", 0xFFFFFFFF); }
    static Object lambda41() { return setProperty("Button4", "FontSize", 18f); }
    static Object lambda42() { return setProperty("Button4", "FontBold", true); }
    static Object lambda43() { return setProperty("Button4", "FontItalic", false); }
    static Object lambda44() { return setProperty("Button4", "TextAlignment", Gravity.CENTER); }
    static Object lambda45() { return setProperty("Button4", "Enabled", true); }
    static Object lambda46() { return setProperty("Button4", "Width", LayoutParams.MATCH_PARENT); }
    static Object lambda47() { return setProperty("Button4", "Height", 150); }
    static Object lambda48() { return setProperty("Button4", "Visible", true); }
    static Object lambda49() { return setProperty("Button5", "Text", "Notificaciones"); }
    static Object lambda50() { return setProperty("Button5", "BackgroundColor", 0xFF00796B); }
    static Object lambda51() { return setProperty("Button5", "TextColor", 0xFFFFFFFF); }
    static Object lambda52() { return setProperty("Button5", "FontSize", 18f); }
    static Object lambda53() { return setProperty("Button5", "FontBold", true); }
    static Object lambda54() { return setProperty("Button5", "FontItalic", false); }
    static Object lambda55() { return setProperty("Button5", "TextAlignment", Gravity.CENTER); }
    static Object lambda56() { return setProperty("Button5", "Enabled", true); }
    static Object lambda57() { return setProperty("Button5", "Width", LayoutParams.MATCH_PARENT); }
    static Object lambda58() { return setProperty("Button5", "Height", 150); }
    static Object lambda59() { return setProperty("Button5", "Visible", true); }
    static Object lambda60() { return setProperty("Button6", "Text", "Tamaño de letra"); }
    static Object lambda61() { return setProperty("Button6", "BackgroundColor", 0xFF00796B); }
    static Object lambda62() { return setProperty("Button6", "TextColor", 0xFFFFFFFF); }
    static Object lambda63() { return setProperty("Button6", "FontSize", 18f); }
    static Object lambda64() { return setProperty("Button6", "FontBold", true); }
    static Object lambda65() { return setProperty("Button6", "FontItalic", false); }
    static Object lambda66() { return setProperty("Button6", "TextAlignment", Gravity.CENTER); }
    static Object lambda67() { return setProperty("Button6", "Enabled", true); }
    static Object lambda68() { return setProperty("Button6", "Width", LayoutParams.MATCH_PARENT); }
    static Object lambda69() { return setProperty("Button6", "Height", 150); }
    static Object lambda70() { return setProperty("Button6", "Visible", true); }
    /**
     * Button7 differs from the six setting buttons: it is grey, 16-point and not bold, and its
     * click closes the screen instead of opening a dialog.
     */
    static Object lambda71() { return setProperty("Button7", "Text", "Volver"); }
    static Object lambda72() { return setProperty("Button7", "BackgroundColor", 0xFF616161); }
    static Object lambda73() { return setProperty("Button7", "TextColor", 0xFFFFFFFF); }
    static Object lambda74() { return setProperty("Button7", "FontSize", 16f); }
    static Object lambda75() { return setProperty("Button7", "FontBold", false); }
    static Object lambda76() { return setProperty("Button7", "TextAlignment", Gravity.CENTER); }
    static Object lambda77() { return setProperty("Button7", "Enabled", true); }
    static Object lambda78() { return setProperty("Button7", "Width", LayoutParams.MATCH_PARENT); }
    static Object lambda79() { return setProperty("Button7", "Height", 150); }
    static Object lambda80() { return setProperty("Button7", "Visible", true); }
    /**
     * Initialize and chosen read and write in this namespace, and SettingsTest seeds a preferences
     * file of the same name, so values stored under another namespace would not be seen.
     */
    static Object lambda81() { return setProperty("TinyDB1", "Namespace", "ajustes"); }

    /**
     * For n from 1 to 6 it reads "ajusteN" with "" as the default, and any other value relabels
     * button n through show. With "ajuste2" holding "Oscuro", Button2 reads "Tema: Oscuro", while
     * unset settings keep their designer text, such as "Idioma".
     */
    public Object settings$Initialize() {
        // Index n - 1 of this array and of ajustes must refer to the same setting, so their orders
        // have to agree.
        Button[] buttons = {Button1, Button2, Button3, Button4, Button5, Button6};
        for (int n = 1; n <= 6; n++) {
            Object choice = TinyDB1.GetValue("ajuste" + n, "");
            // A stored empty string counts as no value, so the button keeps its designer label.
            if (!"".equals(choice)) {
                show(buttons[n - 1], n, choice);
            }
        }
        return Values.empty;
    }

    /**
     * Closes the screen without saving anything; each choice was already stored when it was made.
     */
    public Object settings$BackPressed() {
        finish();
        return Values.empty;
    }

    /**
     * Each of Button1 to Button6 opens its own notifier with its setting number, and that number
     * picks the row of ajustes to show.
     */
    public Object Button1$Click() {
        return choose(Notifier1, 1);
    }

    public Object Button2$Click() {
        return choose(Notifier2, 2);
    }

    public Object Button3$Click() {
        return choose(Notifier3, 3);
    }

    public Object Button4$Click() {
        return choose(Notifier4, 4);
    }

    public Object Button5$Click() {
        return choose(Notifier5, 5);
    }

    public Object Button6$Click() {
        return choose(Notifier6, 6);
    }

    public Object Button7$Click() {
        finish();
        return Values.empty;
    }

    /**
     * The id argument is not used: each handler passes its own button and setting number on to
     * chosen.
     */
    public Object Notifier1$GotCustomChooseDialog(Object id, Object choice) {
        return chosen(Button1, 1, choice);
    }

    public Object Notifier2$GotCustomChooseDialog(Object id, Object choice) {
        return chosen(Button2, 2, choice);
    }

    public Object Notifier3$GotCustomChooseDialog(Object id, Object choice) {
        return chosen(Button3, 3, choice);
    }

    public Object Notifier4$GotCustomChooseDialog(Object id, Object choice) {
        return chosen(Button4, 4, choice);
    }

    public Object Notifier5$GotCustomChooseDialog(Object id, Object choice) {
        return chosen(Button5, 5, choice);
    }

    public Object Notifier6$GotCustomChooseDialog(Object id, Object choice) {
        return chosen(Button6, 6, choice);
    }

    /** Asks for setting n through its notifier. */
    private Object choose(Notifier notifier, int n) {
        // n runs from 1 to 6 here, so n - 1 indexes the table directly; any other n would throw
        // ArrayIndexOutOfBoundsException.
        String[] ajuste = ajustes[n - 1];
        // SettingsTest shows that the second option comes back from the dialog's negative button
        // and "Cancelar" from its neutral one.
        notifier.CustomChooseDialog(n, "Elige una opción", ajuste[0], ajuste[1], ajuste[2], "Cancelar");
        return Values.empty;
    }

    /** Keeps the choice for setting n and shows it on its button, unless it is "Cancelar". */
    private Object chosen(Button button, int n, Object choice) {
        // The cancel text arrives as an ordinary choice, so this literal must equal the one passed
        // in choose, or a cancel would be stored as a value. Choosing "No" for setting 3 stores
        // "ajuste3" = "No" and relabels Button3 "Sonido: No".
        if (!"Cancelar".equals(choice)) {
            TinyDB1.StoreValue("ajuste" + n, choice);
            show(button, n, choice);
        }
        return Values.empty;
    }

    /**
     * The label is the setting's title, a colon and the choice, e.g. "Tema: Oscuro"; Initialize
     * and chosen both use it, so restored and new choices look alike.
     */
    private static void show(Button button, int n, Object choice) {
        button.Text(ajustes[n - 1][0] + ": " + choice);
    }
}
