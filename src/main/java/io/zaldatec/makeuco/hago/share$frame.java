/*
 * Routes calls on the share form's numbered procedures to their Java bodies, through the call
 * protocol of the Kawa ModuleBody superclass. Each ModuleMethod carries a selector number. The
 * matchN methods check whether a call with N arguments fits that selector; if it does, they store
 * the arguments, the procedure and the argument count in the CallContext and return 0. The applyN
 * methods switch on the same selector and call either a static lambda on share or an instance
 * method on the $main form. Each selector handled by a match method of some arity is also handled
 * by the apply method of that arity, and unknown selectors go to the superclass.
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
 * Every instance-method case below reads $main, so it must refer to the form before such a
 * selector is applied. The static share.lambdaN cases do not touch it.
 */
public class share$frame extends ModuleBody {
   /**
    * The form whose instance methods the selectors reach; apply0, apply1, apply2 and apply4 all
    * call through it.
    */
   share $main;

   /**
    * Handles zero-argument calls. For example, selector 49 runs Button1$Click on the form and
    * returns whatever that handler returns. The selectors are not contiguous: 63, 64, 72 and 73
    * take four arguments and are handled by apply4.
    */
   public Object apply0(ModuleMethod method) throws Throwable {
      switch(method.selector) {
      case 17:
         return share.lambda2();
      // Most cases here go to static lambdas on share, which get no form reference from this
      // class.
      case 18:
         // Initialize and BackPressed are form-level handlers, so they go through $main rather
         // than a static lambda.
         this.$main.$define();
         return Values.empty;
      // From here on, the numbers of share.lambdaN rise with the selector, except where the
      // selector calls a Button click handler on the form.
      case 19:
         return share.lambda3();
      case 20:
         return share.lambda4();
      case 21:
         return this.$main.share$Initialize();
      case 22:
         return this.$main.share$BackPressed();
      case 23:
         return share.lambda5();
      case 24:
         return share.lambda6();
      case 25:
         return share.lambda7();
      case 26:
         return share.lambda8();
      case 27:
         return share.lambda9();
      case 28:
         return share.lambda10();
      case 29:
         return share.lambda11();
      case 30:
         return share.lambda12();
      case 31:
         return share.lambda13();
      case 32:
         return share.lambda14();
      case 33:
         return share.lambda15();
      case 34:
         return share.lambda16();
      case 35:
         return share.lambda17();
      case 36:
         return share.lambda18();
      case 37:
         return share.lambda19();
      case 38:
         return share.lambda20();
      case 39:
         return share.lambda21();
      case 40:
         return share.lambda22();
      case 41:
         return share.lambda23();
      case 42:
         return share.lambda24();
      case 43:
         return share.lambda25();
      case 44:
         return share.lambda26();
      case 45:
         return share.lambda27();
      case 46:
         return share.lambda28();
      case 47:
         return share.lambda29();
      case 48:
         return share.lambda30();
      case 49:
         // Selectors 49, 54 and 69 are the three Button click handlers; each lambda run between
         // them stays static.
         return this.$main.Button1$Click();
      case 50:
         return share.lambda31();
      case 51:
         return share.lambda32();
      case 52:
         return share.lambda33();
      case 53:
         return share.lambda34();
      case 54:
         return this.$main.Button2$Click();
      case 55:
         return share.lambda35();
      case 56:
         return share.lambda36();
      case 57:
         return share.lambda37();
      case 58:
         return share.lambda38();
      case 59:
         return share.lambda39();
      case 60:
         return share.lambda40();
      case 61:
         return share.lambda41();
      case 62:
         return share.lambda42();
      // Selectors 63 and 64 are skipped because apply4 handles them with four arguments.
      case 65:
         return share.lambda43();
      case 66:
         return share.lambda44();
      case 67:
         return share.lambda45();
      case 68:
         return share.lambda46();
      case 69:
         return this.$main.Button3$Click();
      case 70:
         return share.lambda47();
      case 71:
         return share.lambda48();
      // Selectors 72 and 73 are likewise four-argument handlers, so this block resumes at 74.
      case 74:
         return share.lambda49();
      case 75:
         return share.lambda50();
      case 76:
         return share.lambda51();
      case 77:
         return share.lambda52();
      case 78:
         return share.lambda53();
      case 79:
         return share.lambda54();
      // Selectors outside this list, including those that only take arguments, fall to ModuleBody.
      default:
         return super.apply0(method);
      }
   }

   /**
    * Accepts a zero-argument call for exactly the selectors that apply0 handles, with no type
    * checks. Setting pc to 0 records that no argument slots in the context are filled. Returning 0
    * signals a match to the caller of this method.
    */
   public int match0(ModuleMethod proc, CallContext context) {
      switch(proc.selector) {
      case 17:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 18:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 19:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 20:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 21:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 22:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 23:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 24:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 25:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 26:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 27:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 28:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 29:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 30:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 31:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 32:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 33:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 34:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 35:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 36:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 37:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 38:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 39:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 40:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 41:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 42:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 43:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 44:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 45:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 46:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 47:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 48:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 49:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 50:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 51:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 52:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 53:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 54:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 55:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 56:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 57:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 58:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 59:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 60:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 61:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 62:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 65:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 66:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 67:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 68:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 69:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 70:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 71:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 74:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 75:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 76:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 77:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 78:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 79:
         context.proc = proc;
         context.pc = 0;
         return 0;
      // An unlisted selector may still match in the superclass, so this method does not reject it
      // here.
      default:
         return super.match0(proc, context);
      }
   }

   /**
    * Accepts one-argument calls. Some selectors check the argument's type before accepting it. On
    * a failed check, the method returns a negative code and sets neither proc nor pc, so the call
    * is not marked as matched.
    */
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      switch(proc.selector) {
      // Selectors 1 and 2 accept any value, because apply1 passes it on without casting.
      case 1:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 2:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 4:
         // The single-argument form of lookup-in-form-environment needs a Symbol, matching the
         // cast in apply1. Any other value, including null, is rejected here.
         if (!(value1 instanceof Symbol)) {
            return -786431;
         } else {
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         }
      // Selector 6 is the is-bound check, which also needs a Symbol name.
      case 6:
         if (!(value1 instanceof Symbol)) {
            return -786431;
         } else {
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         }
      // Selectors 11 and 12 take any value, which apply1 forwards to addToFormDoAfterCreation or
      // sendError.
      case 11:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 12:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 13:
         // Selector 13 accepts only a share instance, unlike the untyped argument that apply1
         // hands to processException.
         if (!(value1 instanceof share)) {
            return -786431;
         } else {
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         }
      // Selector 80 forwards the AfterActivity result value to the form unchanged.
      case 80:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      default:
         return super.match1(proc, value1, context);
      }
   }

   /**
    * Accepts two-argument calls. Selector 4 appears here and in match1, so
    * lookup-in-form-environment can be called with one or two arguments. Selectors 3, 4 and 7
    * require a Symbol first argument, and the second is never checked.
    */
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      switch(proc.selector) {
      case 3:
         if (!(value1 instanceof Symbol)) {
            return -786431;
         } else {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         }
      case 4:
         if (!(value1 instanceof Symbol)) {
            return -786431;
         } else {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         }
      case 7:
         if (!(value1 instanceof Symbol)) {
            return -786431;
         } else {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         }
      // Selectors 8, 10 and 16 take two unchecked values, which apply2 passes straight to the
      // form.
      case 8:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      case 10:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      case 16:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      default:
         return super.match2(proc, value1, value2, context);
      }
   }

   /**
    * Accepts four-argument calls. Selectors 14 and 15 check their arguments in order and stop at
    * the first failure. The code returned depends on the failing position: -786431 for the first
    * argument, down to -786428 for the fourth. Earlier slots may already be written into the
    * context by then, but pc is only set on success.
    */
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      switch(proc.selector) {
      case 9:
         context.value1 = value1;
         context.value2 = value2;
         context.value3 = value3;
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         return 0;
      case 14:
         // For selector 14, all four positions are type-checked in turn; a failure at the second,
         // for example, returns -786430.
         if (!(value1 instanceof share)) {
            return -786431;
         } else {
            context.value1 = value1;
            if (!(value2 instanceof Component)) {
               return -786430;
            } else {
               context.value2 = value2;
               if (!(value3 instanceof String)) {
                  return -786429;
               } else {
                  context.value3 = value3;
                  if (!(value4 instanceof String)) {
                     return -786428;
                  } else {
                     context.value4 = value4;
                     context.proc = proc;
                     context.pc = 4;
                     return 0;
                  }
               }
            }
         }
      // Selector 15 checks only the first three positions. The fourth value is stored without a
      // check, and apply4 casts it to Object[] later.
      case 15:
         if (!(value1 instanceof share)) {
            return -786431;
         } else {
            context.value1 = value1;
            if (!(value2 instanceof Component)) {
               return -786430;
            } else {
               context.value2 = value2;
               if (!(value3 instanceof String)) {
                  return -786429;
               } else {
                  context.value3 = value3;
                  context.value4 = value4;
                  context.proc = proc;
                  context.pc = 4;
                  return 0;
               }
            }
         }
      // The list-view and redee click handlers take four unchecked values.
      case 63:
         context.value1 = value1;
         context.value2 = value2;
         context.value3 = value3;
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         return 0;
      case 64:
         context.value1 = value1;
         context.value2 = value2;
         context.value3 = value3;
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         return 0;
      case 72:
         context.value1 = value1;
         context.value2 = value2;
         context.value3 = value3;
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         return 0;
      case 73:
         context.value1 = value1;
         context.value2 = value2;
         context.value3 = value3;
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         return 0;
      default:
         return super.match4(proc, value1, value2, value3, value4, context);
      }
   }

   /**
    * Handles two-argument calls. Any Throwable from a case, including a WrongType or a checked
    * exception raised by a form method, leaves through rethrow$, so this method needs no throws
    * clause.
    */
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
      try {
         switch(method.selector) {
         case 3:
            Symbol addName;
            // A failed cast becomes a WrongType that names the Scheme-level procedure and argument
            // position 1, so the error points at the Scheme call rather than the Java cast.
            try {
               addName = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }

            // Adding a binding has no result, so the multiple-value empty result is returned
            // instead of null.
            this.$main.addToFormEnvironment(addName, arg2);
            return Values.empty;
         case 4:
            Symbol lookupName;
            try {
               lookupName = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }

            // Both arguments go to the two-argument lookupInFormEnvironment; the one-argument form
            // is reached through apply1 selector 4.
            return this.$main.lookupInFormEnvironment(lookupName, arg2);
         case 7:
            Symbol globalName;
            try {
               globalName = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }

            this.$main.addToGlobalVarEnvironment(globalName, arg2);
            return Values.empty;
         case 8:
            this.$main.addToEvents(arg1, arg2);
            return Values.empty;
         case 10:
            this.$main.addToGlobalVars(arg1, arg2);
            return Values.empty;
         case 16:
            // lookupHandler's result is returned as given, unlike the add operations above, which
            // yield Values.empty.
            return this.$main.lookupHandler(arg1, arg2);
         default:
            return super.apply2(method, arg1, arg2);
         }
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   /**
    * Handles four-argument calls. For selectors 14 and 15, each argument is cast to the type the
    * form method needs. A failed cast raises a WrongType giving the Scheme procedure name and the
    * 1-based argument position.
    */
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
      try {
         switch(method.selector) {
         case 9:
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
         case 14:
            Component eventComponent;
            try {
               // The WrongType positions 1 to 4 follow the argument order, so a String in the
               // first slot reports position 1 of dispatchEvent.
               eventComponent = (Component)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 1, arg1);
            }

            String eventComponentName;
            try {
               eventComponentName = (String)arg2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 2, arg2);
            }

            String eventName;
            try {
               eventName = (String)arg3;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 3, arg3);
            }

            Object[] eventArgs;
            try {
               // The event arguments must arrive as a Java Object[]; any other container fails
               // here with position 4.
               eventArgs = (Object[])arg4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 4, arg4);
            }

            // The Java boolean from dispatchEvent is boxed into the shared Boolean.TRUE or
            // Boolean.FALSE constants, which the identity test in case 15 relies on when such a
            // value is passed back.
            return this.$main.dispatchEvent(eventComponent, eventComponentName, eventName, eventArgs)?Boolean.TRUE:Boolean.FALSE;
         case 15:
            Component genericComponent;
            try {
               genericComponent = (Component)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
            }

            String genericEventName;
            try {
               genericEventName = (String)arg2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
            }

            // The third argument is not cast. Only the Boolean.FALSE object itself gives false,
            // while null, 0 or any other value gives true, following Scheme's rule that only false
            // is falsy.
            boolean notAlreadyHandled = arg3 != Boolean.FALSE;

            Object[] genericArgs;
            try {
               genericArgs = (Object[])arg4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
            }

            // dispatchGenericEvent returns nothing, so the Scheme caller receives Values.empty.
            this.$main.dispatchGenericEvent(genericComponent, genericEventName, notAlreadyHandled, genericArgs);
            return Values.empty;
         case 63:
            // The list-view and redee handlers receive their four event values exactly as the
            // caller passed them, with no casts.
            return this.$main.List_View_Image_and_Text1$Click(arg1, arg2, arg3, arg4);
         case 64:
            return this.$main.List_View_Image_and_Text1$LongClick(arg1, arg2, arg3, arg4);
         case 72:
            return this.$main.redee$Click(arg1, arg2, arg3, arg4);
         case 73:
            return this.$main.redee$LongClick(arg1, arg2, arg3, arg4);
         default:
            return super.apply4(method, arg1, arg2, arg3, arg4);
         }
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   /**
    * Handles one-argument calls, with the same WrongType and rethrow$ handling as the other apply
    * methods. For example, selector 6 with a Symbol returns Boolean.TRUE when the form environment
    * binds that name.
    */
   public Object apply1(ModuleMethod method, Object arg) {
      try {
         switch(method.selector) {
         case 1:
            // getSimpleName takes the raw argument and its result is returned as is.
            return this.$main.getSimpleName(arg);
         case 2:
            this.$main.androidLogForm(arg);
            return Values.empty;
         case 4:
            Symbol lookupName;
            try {
               lookupName = (Symbol)arg;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg);
            }

            // Same Symbol rule as the match1 check, but any cast failure is reported under the
            // Scheme procedure name.
            return this.$main.lookupInFormEnvironment(lookupName);
         case 6:
            Symbol boundName;
            try {
               boundName = (Symbol)arg;
            } catch (ClassCastException e) {
               throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
            }

            // The boolean is boxed into the shared Boolean constants, so Scheme code sees its own
            // true and false values.
            return this.$main.isBoundInFormEnvironment(boundName)?Boolean.TRUE:Boolean.FALSE;
         case 11:
            this.$main.addToFormDoAfterCreation(arg);
            return Values.empty;
         case 12:
            this.$main.sendError(arg);
            return Values.empty;
         case 13:
            // processException receives the argument uncast, while match1 admitted only share
            // instances for this selector.
            this.$main.processException(arg);
            return Values.empty;
         case 80:
            // The handler's return value becomes the result of the Scheme call.
            return this.$main.Activity_Starter1$AfterActivity(arg);
         default:
            return super.apply1(method, arg);
         }
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   // Rethrows any throwable unchecked, so checked exceptions pass through unchanged.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable object is thrown
      // unchanged. The RuntimeException return type is never produced; it only lets callers write
      // throw rethrow$(...) so the compiler treats that branch as ending there.
      throw (T) thrown;
   }
}
