/*
 * Runs a share screen with three buttons and two lists whose rows carry either an app package or a
 * web address as their subtitle. Every action ends in start, which sets all six properties of one
 * ActivityStarter and starts it: send builds a text/plain SEND, and open builds a VIEW of an
 * address. g$enlace holds the text that most shares send, and $define registers it together with
 * the components, handlers and property thunks through a frame that dispatches by selector. When a
 * started activity returns, AfterActivity passes its result back and closes this screen.
 */
package io.zaldatec.makeuco.hago;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ListViewImageText;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The share screen: shares the app's store address, through any app or one of a list, opens its
 * store page, and opens or shares the addresses of a list of networks.
 */
public class share extends Form {
    public Button Button1, Button2, Button3;
    /**
     * The row subtitles are the data the click handlers use: package names in the first list and
     * web addresses in redee.
     */
    public ListViewImageText List_View_Image_and_Text1, redee;
    public ActivityStarter Activity_Starter1;
    /** The app's store address, set by its thunk. */
    public Object g$enlace;

    public void $define() {
        share$frame frame = new share$frame();
        frame.$main = this;
        // Registered as a global variable rather than a component, so its thunk supplies the
        // starting value; FrameTest shows that the global-variable procedure writes straight into
        // this field.
        addToGlobalVars(Symbol.valueOf("g$enlace"), new ModuleMethod(frame, 20, null, 0));
        // Components: type, name and the selector of the thunk that initializes it.
        Object[][] components = {
                {"Button", "Button1", 24},
                {"Button", "Button2", 35},
                {"Button", "Button3", 46},
                {"ListViewImageText", "List_View_Image_and_Text1", 59},
                {"ListViewImageText", "redee", 70},
                {"ActivityStarter", "Activity_Starter1", null}
        };
        // As in the settings screen, a null selector registers Boolean.FALSE, so Activity_Starter1
        // gets no property initializer.
        for (Object[] c : components) {
            addToComponents(Symbol.valueOf("share"), Symbol.valueOf((String) c[0]), Symbol.valueOf((String) c[1]),
                    c[2] == null ? Boolean.FALSE : new ModuleMethod(frame, (int) c[2], null, 0));
        }
        // Event handlers: component, event, selector and argument count.
        Object[][] handlers = {
                {"share", "Initialize", 21, 0}, {"share", "BackPressed", 22, 0},
                {"Button1", "Click", 49, 0}, {"Button2", "Click", 54, 0}, {"Button3", "Click", 69, 0},
                {"List_View_Image_and_Text1", "Click", 63, 4}, {"List_View_Image_and_Text1", "LongClick", 64, 4},
                {"redee", "Click", 72, 4}, {"redee", "LongClick", 73, 4}, {"Activity_Starter1", "AfterActivity", 80, 1}};
        for (Object[] h : handlers) {
            Symbol name = Symbol.valueOf(h[0] + "$" + h[1]);
            // List events take four arguments (position, image, title, subtitle) and AfterActivity
            // takes one.
            addToFormEnvironment(name, new ModuleMethod(frame, (int) h[2], name, (int) h[3]));
            addToEvents(Symbol.valueOf((String) h[0]), Symbol.valueOf((String) h[1]));
        }
        // The other property thunks, run once the components exist.
        for (int selector : new int[] {17, 19, 23, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45,
                47, 48, 50, 51, 52, 53, 55, 56, 57, 58, 60, 61, 62, 65, 66, 67, 68, 71, 74, 75, 76, 77, 78, 79}) {
            addToFormDoAfterCreation(new ModuleMethod(frame, selector, null, 0));
        }
    }

    static Object lambda2() { return setProperty("share", "Title", "Compartir"); }
    static Object lambda3() { return setProperty("share", "BackgroundColor", 0xFFFAFAFA); }
    /**
     * Unlike its neighbours this sets no property; it returns the store address, the same text
     * ShareTest expects Button1 to share.
     */
    static Object lambda4() { return "https://play.google.com/store/apps/details?id=io.zaldatec.makeuco.hago"; }
    static Object lambda5() { return setProperty("share", "AlignHorizontal", Gravity.CENTER_HORIZONTAL); }
    static Object lambda6() { return setProperty("Button1", "Text", "Compartir"); }
    static Object lambda7() { return setProperty("Button1", "BackgroundColor", 0xFF1565C0); }
    static Object lambda8() { return setProperty("Button1", "TextColor", 0xFFFFFFFF); }
    static Object lambda9() { return setProperty("Button1", "FontSize", 18f); }
    static Object lambda10() { return setProperty("Button1", "FontBold", true); }
    static Object lambda11() { return setProperty("Button1", "FontItalic", false); }
    static Object lambda12() { return setProperty("Button1", "TextAlignment", Gravity.CENTER); }
    static Object lambda13() { return setProperty("Button1", "Enabled", true); }
    static Object lambda14() { return setProperty("Button1", "Width", LayoutParams.MATCH_PARENT); }
    static Object lambda15() { return setProperty("Button1", "Height", 150); }
    static Object lambda16() { return setProperty("Button1", "Visible", true); }
    static Object lambda17() { return setProperty("Button2", "Text", "Calificar"); }
    static Object lambda18() { return setProperty("Button2", "BackgroundColor", 0xFF1565C0); }
    static Object lambda19() { return setProperty("Button2", "TextColor", 0xFFFFFFFF); }
    static Object lambda20() { return setProperty("Button2", "FontSize", 18f); }
    static Object lambda21() { return setProperty("Button2", "FontBold", true); }
    static Object lambda22() { return setProperty("Button2", "FontItalic", false); }
    static Object lambda23() { return setProperty("Button2", "TextAlignment", Gravity.CENTER); }
    static Object lambda24() { return setProperty("Button2", "Enabled", true); }
    static Object lambda25() { return setProperty("Button2", "Width", LayoutParams.MATCH_PARENT); }
    static Object lambda26() { return setProperty("Button2", "Height", 150); }
    static Object lambda27() { return setProperty("Button2", "Visible", true); }
    static Object lambda28() { return setProperty("Button3", "Text", "Volver"); }
    static Object lambda29() { return setProperty("Button3", "BackgroundColor", 0xFF616161); }
    static Object lambda30() { return setProperty("Button3", "TextColor", 0xFFFFFFFF); }
    static Object lambda31() { return setProperty("Button3", "FontSize", 18f); }
    static Object lambda32() { return setProperty("Button3", "FontBold", true); }
    static Object lambda33() { return setProperty("Button3", "FontItalic", false); }
    static Object lambda34() { return setProperty("Button3", "TextAlignment", Gravity.CENTER); }
    static Object lambda35() { return setProperty("Button3", "Enabled", true); }
    static Object lambda36() { return setProperty("Button3", "Width", LayoutParams.MATCH_PARENT); }
    static Object lambda37() { return setProperty("Button3", "Height", 150); }
    static Object lambda38() { return setProperty("Button3", "Visible", true); }
    static Object lambda39() { return setProperty("List_View_Image_and_Text1", "BackgroundColor", 0xFFE3F2FD); }
    static Object lambda40() { return setProperty("List_View_Image_and_Text1", "TextColor", 0xFF212121); }
    static Object lambda41() { return setProperty("List_View_Image_and_Text1", "TextColorDetail", 0xFF757575); }
    static Object lambda42() { return setProperty("List_View_Image_and_Text1", "FontSize", 20f); }
    static Object lambda43() { return setProperty("List_View_Image_and_Text1", "FontSizeDetail", 14f); }
    static Object lambda44() { return setProperty("List_View_Image_and_Text1", "Width", LayoutParams.MATCH_PARENT); }
    static Object lambda45() { return setProperty("List_View_Image_and_Text1", "Height", 480); }
    static Object lambda46() { return setProperty("List_View_Image_and_Text1", "Visible", true); }
    static Object lambda47() { return setProperty("redee", "BackgroundColor", 0xFFE8F5E9); }
    static Object lambda48() { return setProperty("redee", "TextColor", 0xFF212121); }
    static Object lambda49() { return setProperty("redee", "TextColorDetail", 0xFF757575); }
    static Object lambda50() { return setProperty("redee", "FontSize", 20f); }
    static Object lambda51() { return setProperty("redee", "FontSizeDetail", 14f); }
    static Object lambda52() { return setProperty("redee", "Width", LayoutParams.MATCH_PARENT); }
    static Object lambda53() { return setProperty("redee", "Height", 480); }
    static Object lambda54() { return setProperty("redee", "Visible", true); }

    /**
     * Fills both lists at start-up with an empty image for every row. Positions follow call order,
     * so row 1 of the first list is the second app and row 2 of redee is the third address, as
     * ShareTest relies on.
     */
    public Object share$Initialize() {
        List_View_Image_and_Text1.AddItem("", "WhatsApp", "com.whatsapp");
        List_View_Image_and_Text1.AddItem("", "Telegram", "org.telegram.messenger");
        List_View_Image_and_Text1.AddItem("", "Gmail", "com.google.android.gm");
        redee.AddItem("", "Facebook", "https://www.facebook.com");
        redee.AddItem("", "Instagram", "https://www.instagram.com");
        redee.AddItem("", "YouTube", "https://www.youtube.com");
        return Values.empty;
    }

    public Object share$BackPressed() {
        finish();
        return Values.empty;
    }

    /**
     * An empty package lets any app receive the store address, and the started intent then carries
     * no package.
     */
    public Object Button1$Click() {
        return send(g$enlace, "");
    }

    /**
     * Opens this app's store page through a market URI rather than through the web address in
     * g$enlace.
     */
    public Object Button2$Click() {
        return open("market://details?id=io.zaldatec.makeuco.hago");
    }

    /**
     * Shares g$enlace through the tapped row's app: tapping row 1 sends it with row 1's subtitle
     * as the target package.
     */
    public Object List_View_Image_and_Text1$Click(Object n, Object image, Object title, Object subtitle) {
        return send(g$enlace, subtitle);
    }

    /**
     * A long press opens the store page of the row's app by appending its subtitle to the market
     * URI; row 2 gives the details page of its package.
     */
    public Object List_View_Image_and_Text1$LongClick(Object n, Object image, Object title, Object subtitle) {
        return open("market://details?id=" + subtitle);
    }

    public Object Button3$Click() {
        finish();
        return Values.empty;
    }

    public Object redee$Click(Object n, Object image, Object title, Object subtitle) {
        return open(subtitle);
    }

    /**
     * A long press shares the row's own address through any app, instead of g$enlace.
     */
    public Object redee$LongClick(Object n, Object image, Object title, Object subtitle) {
        return send(subtitle, "");
    }

    /** Closes the screen, handing the result back to the screen that opened it. */
    public Object Activity_Starter1$AfterActivity(Object result) {
        setResult(RESULT_OK, new Intent().setData(Uri.parse(String.valueOf(result))));
        finish();
        return Values.empty;
    }

    /** Sends text as text/plain, through the app with the package given, or through any when it is "". */
    private Object send(Object text, Object appPackage) {
        // The action and extra key are written as strings; ShareTest compares them with
        // Intent.ACTION_SEND and Intent.EXTRA_TEXT.
        return start("android.intent.action.SEND", appPackage, "", "text/plain", "android.intent.extra.TEXT", text);
    }

    private Object open(Object address) {
        // The empty type and extra leave the intent with only an action and data, as ShareTest's
        // assertView checks: no type and no extras.
        return start("android.intent.action.VIEW", "", address, "", "", "");
    }

    /**
     * One starter is shared by every action, and all six properties are set on each call, so
     * nothing from an earlier send or open carries over into the next start. Object arguments pass
     * through String.valueOf, so a null would arrive as the text "null".
     */
    private Object start(String action, Object appPackage, Object dataUri, String dataType, String extraKey, Object extraValue) {
        Activity_Starter1.Action(action);
        Activity_Starter1.ActivityPackage(String.valueOf(appPackage));
        Activity_Starter1.DataUri(String.valueOf(dataUri));
        Activity_Starter1.DataType(dataType);
        Activity_Starter1.ExtraKey(extraKey);
        Activity_Starter1.ExtraValue(String.valueOf(extraValue));
        // ShareTest reads this intent with getNextStartedActivityForResult, and feeding a result
        // back to it fires AfterActivity.
        Activity_Starter1.StartActivity();
        return Values.empty;
    }
}
