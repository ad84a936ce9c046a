/* Stands in for the library base class of ByteTagged (it adds nothing). */
package unnamed;

public abstract class VariantBase {
}
