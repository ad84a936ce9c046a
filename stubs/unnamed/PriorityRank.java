// Stands in for the library rank subtype that ShareTask case 0 accepts.
package unnamed;

public class PriorityRank extends Rank {
}
