// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that is one selector of a module's tables.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
    private final ModuleBody module;
    public final int selector;
    private final Object name;

    /** numArgs is Kawa's arity code; the module's matchN checks the arity here. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    /**
     * Runs the module's matchN for the arguments, then the applyN that the match names. Whatever the
     * procedure throws leaves unchanged.
     */
    public Object apply(Object... args) {
        CallContext ctx = new CallContext();
        int code;
        switch (args.length) {
            case 0: code = module.match0(this, ctx); break;
            case 1: code = module.match1(this, args[0], ctx); break;
            case 2: code = module.match2(this, args[0], args[1], ctx); break;
            case 4: code = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
            // Calls with three arguments, or with more than four, never match in this stub,
            // whereas Kawa's ModuleMethod handles them through apply3 and applyN.
            default: code = ModuleBody.NO_MATCH;
        }
        if (code != 0) {
            int argNo = code & 0xffff;
            if (argNo == 0 || argNo > args.length) {
                throw ModuleBody.unknown(this, args.length);
            }
            throw new WrongType(new ClassCastException("match code " + code), String.valueOf(name), argNo, args[argNo - 1]);
        }
        try {
            switch (ctx.pc) {
                case 0: return module.apply0(this);
                case 1: return module.apply1(this, ctx.value1);
                case 2: return module.apply2(this, ctx.value1, ctx.value2);
                default: return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
            }
        } catch (Throwable thrown) {
            throw ModuleMethod.<RuntimeException>rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
