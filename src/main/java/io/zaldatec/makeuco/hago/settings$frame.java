/*
 * Routes calls to numbered procedures onto the settings form. Each ModuleMethod carries a
 * selector. The matchN methods check and store N arguments in a CallContext, and the applyN
 * methods cast the arguments and call the settings method or static lambda mapped to that
 * selector. Targets that are instance methods go through $main, while the lambdaN targets are
 * static. A failed argument cast becomes a WrongType naming the procedure and the argument's
 * position, Java booleans come back as Boolean.TRUE or Boolean.FALSE, and void targets return
 * Values.empty.
 */
package io.zaldatec.makeuco.hago;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches procedure calls, by selector, to the settings form.
 */
public class settings$frame extends ModuleBody {
    /**
     * Receiver for every selector whose target is an instance method, such as getSimpleName or
     * Button1$Click. It must hold a settings object before any of those selectors run; otherwise
     * the call throws NullPointerException, which reaches the caller through rethrow$ in the apply
     * methods that catch. The static lambdaN selectors in apply0 never read it.
     */
    settings $main;

    /**
     * Runs a one-argument procedure by its selector. The selectors here (1, 2, 4, 6, 11, 12, 13)
     * are the same ones match1 accepts. Any throwable from a cast or from a settings method leaves
     * through the outer catch unchanged.
     */
    public Object apply1 (ModuleMethod proc, Object arg1) {
        try {
            // A selector keeps one meaning across all the apply and match methods. For example,
            // selector 4 means lookup-in-form-environment in both apply1 and apply2.
            switch (proc.selector) {
                case 1:
                    // The result of getSimpleName is returned as is, so the caller sees whatever
                    // object the form produces.
                    return $main.getSimpleName(arg1);
                case 2:
                    // androidLogForm returns nothing, so Values.empty stands in as the procedure's
                    // result and the call still yields a value.
                    $main.androidLogForm(arg1);return Values.empty;
                // Selector 4 also appears in apply2 and match2, so this procedure accepts either
                // one or two arguments. With one argument it calls the single-parameter overload
                // of lookupInFormEnvironment.
                case 4: {
                    Symbol symbol;
                    try {
                        // The cast is the only type check on this path. If arg1 is, say, a String,
                        // the ClassCastException is wrapped in a WrongType that names
                        // lookup-in-form-environment and argument position 1.
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1,  arg1);
                    }
                    // Calls the single-argument overload; the two-argument form is reached only
                    // through apply2.
                    return $main.lookupInFormEnvironment(symbol);
                }
                case 6: {
                    Symbol symbol;
                    try {
                        // A failed cast reports is-bound-in-form-environment with position 1, so
                        // the error names the procedure the caller used rather than the Java
                        // method.
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1,  arg1);
                    }
                    // The primitive boolean is mapped to the shared Boolean.TRUE or Boolean.FALSE
                    // objects, so callers can compare the result against those constants by
                    // identity.
                    return $main.isBoundInFormEnvironment(symbol)?Boolean.TRUE:Boolean.FALSE;
                }
                case 11:
                    // Like the other void targets, addToFormDoAfterCreation takes arg1 without a
                    // cast and returns Values.empty.
                    $main.addToFormDoAfterCreation(arg1);return Values.empty;
                case 12:
                    // sendError receives arg1 unconverted, so any object type is passed through to
                    // the form.
                    $main.sendError(arg1);return Values.empty;
                case 13:
                    // match1 accepts this selector only when arg1 is a settings instance, but
                    // apply1 itself passes arg1 on without a cast.
                    $main.processException(arg1);return Values.empty;
                default:
                    // Selectors not listed here are handed to ModuleBody's own apply1.
                    return super.apply1(proc,arg1);
            }
        } catch (Throwable undeclared) {
            // The catch covers the WrongType thrown above as well as anything thrown by the
            // settings methods. rethrow$ throws the same object again, so checked exceptions
            // escape even though apply1 declares none.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Checks whether a one-argument call fits a selector before it is run. On acceptance it stores
     * the argument and the procedure in ctx, sets pc to 1 as the argument count, and returns 0.
     */
    public int match1 (ModuleMethod proc, Object arg1, CallContext ctx) {
        switch (proc.selector) {
            case 1:
                // Selectors 1, 2, 11 and 12 take any argument, so they store it without a check.
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 2:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 4:
                // For selector 4 the Symbol test happens before anything is stored. A non-Symbol
                // leaves ctx unchanged and returns a nonzero code instead of 0.
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 6:
                // This test matches the cast in apply1's selector 6, so an argument accepted here
                // will not fail that cast.
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 11:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 12:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 13:
                // Selector 13 is the only one-argument case that requires a settings instance
                // rather than a Symbol or any object.
                if (!(arg1 instanceof settings)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            default:
                // Selectors without a one-argument form here are passed to ModuleBody's match1.
                return super.match1(proc, arg1, ctx);
        }
    }

    /**
     * Runs two-argument procedures. Only selectors 3, 4 and 7 cast arg1, each to Symbol; every
     * other case hands both arguments to the form unchanged.
     */
    public Object apply2 (ModuleMethod proc, Object arg1, Object arg2) {
        try {
            switch (proc.selector) {
                case 3: {
                    Symbol symbol;
                    try {
                        // A failed cast is reported as add-to-form-environment at position 1. arg2
                        // is never checked, so any value can be bound.
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1,  arg1);
                    }
                    // addToFormEnvironment returns nothing, so the procedure yields Values.empty.
                    $main.addToFormEnvironment(symbol, arg2);return Values.empty;
                }
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1,  arg1);
                    }
                    // This is the two-argument overload, which receives arg2 alongside the Symbol.
                    return $main.lookupInFormEnvironment(symbol, arg2);
                }
                case 7: {
                    Symbol symbol;
                    try {
                        // The Symbol requirement for add-to-global-var-environment mirrors
                        // selector 3. A failure names this procedure at position 1.
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1,  arg1);
                    }
                    $main.addToGlobalVarEnvironment(symbol, arg2);return Values.empty;
                }
                case 8:
                    // addToEvents and addToGlobalVars, on the next case, receive both arguments
                    // uncast and return Values.empty.
                    $main.addToEvents(arg1, arg2);return Values.empty;
                case 10:
                    $main.addToGlobalVars(arg1, arg2);return Values.empty;
                case 16:
                    // lookupHandler's result is returned directly, unlike the void registration
                    // calls above it.
                    return $main.lookupHandler(arg1, arg2);
                // Selectors 97, 100, 103, 106, 109 and 112 run Notifier1 through Notifier6's
                // GotCustomChooseDialog handlers in that order, each step three selectors apart.
                // For example, selector 103 calls Notifier3$GotCustomChooseDialog(arg1, arg2).
                case 97:
                    return $main.Notifier1$GotCustomChooseDialog(arg1, arg2);
                case 100:
                    return $main.Notifier2$GotCustomChooseDialog(arg1, arg2);
                case 103:
                    return $main.Notifier3$GotCustomChooseDialog(arg1, arg2);
                case 106:
                    return $main.Notifier4$GotCustomChooseDialog(arg1, arg2);
                case 109:
                    return $main.Notifier5$GotCustomChooseDialog(arg1, arg2);
                case 112:
                    return $main.Notifier6$GotCustomChooseDialog(arg1, arg2);
                default:
                    // Any other selector falls back to ModuleBody's two-argument handling.
                    return super.apply2(proc,arg1,arg2);
            }
        } catch (Throwable undeclared) {
            // As in apply1, WrongType and exceptions from the handlers pass through rethrow$
            // unchanged.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Two-argument counterpart of match1. On acceptance both arguments and the procedure go into
     * ctx with pc set to 2, and the method returns 0.
     */
    public int match2 (ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        switch (proc.selector) {
            case 3:
                // Only selectors 3, 4 and 7 test arg1. arg2 is never tested in any case, matching
                // apply2's lack of a cast on it.
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                // pc records that two values were stored, value1 and value2.
                ctx.pc = 2;
                return 0;
            case 4:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 7:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            // Selectors 8, 10, 16 and the six notifier selectors accept any pair of arguments.
            case 8:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 10:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 16:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 97:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 100:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 103:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 106:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 109:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 112:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            default:
                // Unlisted selectors go to ModuleBody's match2.
                return super.match2(proc, arg1, arg2, ctx);
        }
    }

    /**
     * Runs four-argument procedures. Selector 9 passes all four arguments raw, while selectors 14
     * and 15 cast them one at a time in position order.
     */
    public Object apply4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) {
        try {
            switch (proc.selector) {
                case 9:
                    // addToComponents gets all four arguments unconverted and returns
                    // Values.empty.
                    $main.addToComponents(arg1, arg2, arg3, arg4);return Values.empty;
                case 14: {
                    Component component;
                    try {
                        // Casts happen in argument order, so the first bad argument decides the
                        // error. If arg1 is a Component but arg3 is an Integer, the WrongType
                        // names dispatchEvent at position 3.
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1,  arg1);
                    }
                    String componentName;
                    try {
                        componentName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2,  arg2);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3,  arg3);
                    }
                    Object[] args;
                    try {
                        // The fourth argument must already be a Java Object[]; any other object is
                        // rejected at position 4.
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4,  arg4);
                    }
                    // The boolean from dispatchEvent is returned as Boolean.TRUE or Boolean.FALSE.
                    return $main.dispatchEvent(component, componentName, eventName, args)?Boolean.TRUE:Boolean.FALSE;
                }
                case 15: {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 1,  arg1);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 2,  arg2);
                    }
                    // No cast here: any arg3 other than the Boolean.FALSE object counts as true.
                    // For example, Boolean.TRUE, null or the string "no" all give true, and only
                    // Boolean.FALSE gives false.
                    boolean notAlreadyHandled = arg3!=Boolean.FALSE;
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 4,  arg4);
                    }
                    // dispatchGenericEvent returns nothing, so the procedure yields Values.empty.
                    $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);return Values.empty;
                }
                default:
                    return super.apply4(proc,arg1,arg2,arg3,arg4);
            }
        } catch (Throwable undeclared) {
            // Casting errors and event-handler exceptions both leave through rethrow$ unchanged.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Four-argument counterpart of the other match methods. On acceptance all four values and the
     * procedure go into ctx with pc set to 4, and the method returns 0.
     */
    public int match4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        switch (proc.selector) {
            // Selector 9 accepts any four arguments.
            case 9:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            case 14:
                // Checks run in order and stop at the first failure. Arguments that passed earlier
                // are already in ctx, but proc and pc stay unset because the method returns before
                // reaching them. Each position returns a different nonzero code.
                if (!(arg1 instanceof settings)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                if (!(arg2 instanceof Component)) {
                    return -786430;
                }
                ctx.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                ctx.value3 = arg3;
                if (!(arg4 instanceof String)) {
                    return -786428;
                }
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            case 15:
                // Selector 15 checks only the first three arguments; the fourth is stored without
                // a test.
                if (!(arg1 instanceof settings)) {
                    return -786431;
                }
                ctx.value1 = arg1;
                if (!(arg2 instanceof Component)) {
                    return -786430;
                }
                ctx.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                ctx.value3 = arg3;
                // value4 is stored unchecked, so apply4's Object[] cast is the only check on this
                // argument.
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            default:
                // Other selectors fall back to ModuleBody's match4.
                return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
        }
    }

    /**
     * Runs zero-argument procedures. Unlike the other apply methods there is no catch; the method
     * declares Throwable, so exceptions from the form propagate directly.
     */
    public Object apply0 (ModuleMethod proc) throws Throwable {
        // The selectors run from 17 to 111, but the notifier selectors 97, 100, 103, 106 and 109
        // are absent here because apply2 runs them with two arguments.
        switch (proc.selector) {
            case 17:
                // The lambdaN targets are static methods on settings, so these cases work without
                // $main.
                return settings.lambda2();
            case 18:
                // $define is called on $main for its side effects only, and the procedure returns
                // Values.empty.
                $main.$define();return Values.empty;
            case 19:
                return settings.lambda3();
            case 20:
                // settings$Initialize and settings$BackPressed, on the next case, return their own
                // results through $main.
                return $main.settings$Initialize();
            case 21:
                return $main.settings$BackPressed();
            case 22:
                return settings.lambda4();
            case 23:
                return settings.lambda5();
            case 24:
                return settings.lambda6();
            case 25:
                return settings.lambda7();
            case 26:
                return settings.lambda8();
            case 27:
                return settings.lambda9();
            case 28:
                return settings.lambda10();
            case 29:
                return settings.lambda11();
            case 30:
                return settings.lambda12();
            case 31:
                return settings.lambda13();
            case 32:
                return settings.lambda14();
            case 33:
                return settings.lambda15();
            case 34:
                // The button click handlers sit at regular intervals: 34, 39, 44, 49, 54, 59 and
                // 64 call Button1 through Button7's Click on $main, with static lambdas filling
                // the selectors between them.
                return $main.Button1$Click();
            case 35:
                return settings.lambda16();
            case 36:
                return settings.lambda17();
            case 37:
                return settings.lambda18();
            case 38:
                return settings.lambda19();
            case 39:
                return $main.Button2$Click();
            case 40:
                return settings.lambda20();
            case 41:
                return settings.lambda21();
            case 42:
                return settings.lambda22();
            case 43:
                return settings.lambda23();
            case 44:
                return $main.Button3$Click();
            case 45:
                return settings.lambda24();
            case 46:
                return settings.lambda25();
            case 47:
                return settings.lambda26();
            case 48:
                return settings.lambda27();
            case 49:
                return $main.Button4$Click();
            case 50:
                return settings.lambda28();
            case 51:
                return settings.lambda29();
            case 52:
                return settings.lambda30();
            case 53:
                return settings.lambda31();
            case 54:
                return $main.Button5$Click();
            case 55:
                return settings.lambda32();
            case 56:
                return settings.lambda33();
            case 57:
                return settings.lambda34();
            case 58:
                return settings.lambda35();
            case 59:
                return $main.Button6$Click();
            case 60:
                return settings.lambda36();
            case 61:
                return settings.lambda37();
            case 62:
                return settings.lambda38();
            case 63:
                return settings.lambda39();
            case 64:
                return $main.Button7$Click();
            case 65:
                // From selector 65 to 96, every case calls a static lambda with no instance
                // target.
                return settings.lambda40();
            case 66:
                return settings.lambda41();
            case 67:
                return settings.lambda42();
            case 68:
                return settings.lambda43();
            case 69:
                return settings.lambda44();
            case 70:
                return settings.lambda45();
            case 71:
                return settings.lambda46();
            case 72:
                return settings.lambda47();
            case 73:
                return settings.lambda48();
            case 74:
                return settings.lambda49();
            case 75:
                return settings.lambda50();
            case 76:
                return settings.lambda51();
            case 77:
                return settings.lambda52();
            case 78:
                return settings.lambda53();
            case 79:
                return settings.lambda54();
            case 80:
                return settings.lambda55();
            case 81:
                return settings.lambda56();
            case 82:
                return settings.lambda57();
            case 83:
                return settings.lambda58();
            case 84:
                return settings.lambda59();
            case 85:
                return settings.lambda60();
            case 86:
                return settings.lambda61();
            case 87:
                return settings.lambda62();
            case 88:
                return settings.lambda63();
            case 89:
                return settings.lambda64();
            case 90:
                return settings.lambda65();
            case 91:
                return settings.lambda66();
            case 92:
                return settings.lambda67();
            case 93:
                return settings.lambda68();
            case 94:
                return settings.lambda69();
            case 95:
                return settings.lambda70();
            case 96:
                return settings.lambda71();
            // Selector 98 follows 96 because 97 is a two-argument notifier handled in apply2. The
            // same gap recurs at 100, 103, 106 and 109.
            case 98:
                return settings.lambda72();
            case 99:
                return settings.lambda73();
            case 101:
                return settings.lambda74();
            case 102:
                return settings.lambda75();
            case 104:
                return settings.lambda76();
            case 105:
                return settings.lambda77();
            case 107:
                return settings.lambda78();
            case 108:
                return settings.lambda79();
            case 110:
                return settings.lambda80();
            case 111:
                return settings.lambda81();
            default:
                // Unlisted selectors go to ModuleBody's apply0.
                return super.apply0(proc);
        }
    }

    /**
     * With no arguments there is nothing to type-check, so every listed selector is accepted by
     * storing the procedure, setting pc to 0 and returning 0.
     */
    public int match0 (ModuleMethod proc, CallContext ctx) {
        switch (proc.selector) {
            case 17:
                ctx.proc = proc;
                // pc 0 records that no argument values were stored in ctx.
                ctx.pc = 0;
                return 0;
            case 18:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 19:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 20:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 21:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 22:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 23:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 24:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 25:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 26:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 27:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 28:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 29:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 30:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 31:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 32:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 33:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 34:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 35:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 36:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 37:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 38:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 39:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 40:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 41:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 42:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 43:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 44:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 45:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 46:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 47:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 48:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 49:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 50:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 51:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 52:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 53:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 54:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 55:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 56:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 57:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 58:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 59:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 60:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 61:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 62:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 63:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 64:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 65:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 66:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 67:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 68:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 69:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 70:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 71:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 72:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 73:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 74:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 75:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 76:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 77:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 78:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 79:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 80:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 81:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 82:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 83:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 84:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 85:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 86:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 87:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 88:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 89:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 90:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 91:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 92:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 93:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 94:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 95:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 96:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            // The accepted set skips the notifier selectors exactly as apply0 does, so match0 and
            // apply0 agree on which selectors take no arguments.
            case 98:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 99:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 101:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 102:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 104:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 105:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 107:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 108:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 110:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 111:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            default:
                // Any selector not listed goes to ModuleBody's match0.
                return super.match0(proc,ctx);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged whatever its
        // type. The RuntimeException return type lets callers write throw rethrow$(...), which
        // satisfies Java's flow analysis even though the method never returns.
        throw (T) thrown;
    }
}
