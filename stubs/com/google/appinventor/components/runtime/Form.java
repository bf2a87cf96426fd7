// Stand-in for App Inventor's Form (the component runtime): the Activity of a screen. It runs the
// screen's $define, creates what that registers and dispatches the screen's events to its handlers.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Form extends Activity implements Component {
    private static final String LOG_TAG = "Form";

    /** The screen created last, whose components the static property thunks reach. */
    private static Form activeForm;

    /** The screen's layout, to which its visible components add their views. */
    LinearLayout layout;

    private final Map<Symbol, Object> formEnvironment = new HashMap<>();
    /** Each registered component: container, type, name and initializer thunk. */
    private final List<Object[]> components = new ArrayList<>();
    /** Each global variable: name and thunk. */
    private final List<Object[]> globalVars = new ArrayList<>();
    private final List<Object> formDoAfterCreation = new ArrayList<>();
    private final Map<Integer, ActivityStarter> activityStarters = new HashMap<>();

    /** Registers the screen's components, global variables, event handlers and thunks. */
    public abstract void $define();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        addToFormEnvironment(Symbol.valueOf(getClass().getSimpleName()), this);
        $define();
        for (Object[] component : components) {
            Object container = lookupInFormEnvironment((Symbol) component[0]);
            Object created;
            try {
                created = Class.forName(Form.class.getPackageName() + "." + component[1]).getConstructor(Form.class).newInstance(container);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no component type " + component[1], e);
            }
            addToFormEnvironment((Symbol) component[2], created);
            setField((Symbol) component[2], created);
            if (component[3] instanceof ModuleMethod) {
                ((ModuleMethod) component[3]).apply();
            }
        }
        for (Object[] globalVar : globalVars) {
            addToGlobalVarEnvironment((Symbol) globalVar[0], ((ModuleMethod) globalVar[1]).apply());
        }
        for (Object thunk : formDoAfterCreation) {
            ((ModuleMethod) thunk).apply();
        }
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityStarter starter = activityStarters.get(requestCode);
        if (starter != null) {
            // The result code is never passed on, so a canceled activity also raises AfterActivity
            // in this stub, whereas App Inventor's ActivityStarter raises ActivityCanceled for it.
            starter.resultReturned(data);
        }
    }

    /** Gives an ActivityStarter the request code whose result goes back to it. */
    int registerForActivityResult(ActivityStarter starter) {
        activityStarters.put(activityStarters.size() + 1, starter);
        return activityStarters.size();
    }

    public Form getDispatchDelegate() {
        return this;
    }

    /**
     * Sets a design property of the component bound under componentName in the screen created last,
     * by calling its setter of that name, and returns the value set.
     */
    protected static Object setProperty(String componentName, String propertyName, Object value) {
        Object component = activeForm.lookupInFormEnvironment(Symbol.valueOf(componentName));
        for (Method setter : component.getClass().getMethods()) {
            if (setter.getName().equals(propertyName) && setter.getParameterCount() == 1) {
                try {
                    setter.invoke(component, value);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException(componentName + "." + propertyName, e);
                }
                return value;
            }
        }
        throw new IllegalArgumentException(componentName + " has no property " + propertyName);
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void BackgroundColor(int color) {
        layout.setBackgroundColor(color);
    }

    /** An android.view.Gravity value for the components across the screen. */
    public void AlignHorizontal(int gravity) {
        // The value is handed to setGravity as is, whereas App Inventor's Screen takes 1 for left,
        // 2 for right and 3 for center.
        layout.setGravity(gravity);
    }

    public Object getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
        Log.i(LOG_TAG, String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        formEnvironment.put(name, object);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    /** Sets the screen's field that holds the global variable. */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        setField(name, object);
    }

    public void addToEvents(Object componentName, Object eventName) {
        EventDispatcher.registerEventForDelegation(this, componentName.toString(), eventName.toString());
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components.add(new Object[] {containerName, componentType, componentName, initThunk});
    }

    public void addToGlobalVars(Object varName, Object valueThunk) {
        globalVars.add(new Object[] {varName, valueThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    public void sendError(Object error) {
        Log.e(LOG_TAG, String.valueOf(error));
    }

    /** Shows the error in a dialog whose one button ends the screen, and logs it. */
    public void processException(Object exception) {
        Throwable error = (Throwable) exception;
        new AlertDialog.Builder(this).setTitle(error.getClass().getSimpleName()).setMessage(error.getMessage())
                .setNeutralButton("End Application", (dialog, which) -> finish()).show();
        sendError(error);
    }

    /** Runs the handler of the event for the component bound under componentName; true when one ran. */
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        Object handler = lookupHandler(componentName, eventName);
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || !(handler instanceof ModuleMethod)) {
            return false;
        }
        runHandler(handler, args);
        return true;
    }

    /** Runs the any$Type$Event handler, if the screen has one, with the component and notAlreadyHandled first. */
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
        if (handler instanceof ModuleMethod) {
            Object[] handlerArgs = new Object[args.length + 2];
            handlerArgs[0] = component;
            handlerArgs[1] = notAlreadyHandled;
            System.arraycopy(args, 0, handlerArgs, 2, args.length);
            runHandler(handler, handlerArgs);
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    private void runHandler(Object handler, Object[] args) {
        try {
            ((ModuleMethod) handler).apply(args);
        } catch (Throwable e) {
            processException(e);
        }
    }

    private void setField(Symbol name, Object value) {
        try {
            getClass().getField(name.getName()).set(this, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no field " + name, e);
        }
    }
}
