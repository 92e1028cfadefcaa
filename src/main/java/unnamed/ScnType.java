/*
 * A code type whose name is always the fixed string "SCN".
 */
package unnamed;

public class ScnType extends CodeTypeBase {
    @Override
    public String getName() {
        return "SCN";
    }
}
