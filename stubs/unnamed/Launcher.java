/*
 * Stands in for kotlinx.coroutines' launch$default under the renamed name Launcher (the same as
 * CoroutineRunner.launch). The kind constructor is the name's other use, an activity result
 * contract, whose behaviour lives with the activity code.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public class Launcher {
    public final byte kind;

    public Launcher(byte kind) {
        this.kind = kind;
    }

    public static ShareStateFlow launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return CoroutineRunner.launch(scope, context, block, mask);
    }
}
