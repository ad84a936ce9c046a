/* Stands in for Firebase's FirebaseOptions (its builder, with the id and key set inline by the caller). */
package unnamed;

public final class FirebaseOptionsBuilder {
}
