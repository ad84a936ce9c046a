/* Stands in for firebase-encoders' @Protobuf field property: the field's tag number. */
package unnamed;

public interface FieldTag {
    int tag();
}
