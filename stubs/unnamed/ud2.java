/*
 * Stands in for Compose UI's Shape under its renamed name ud2.
 */
package unnamed;

public class ud2 {
}
