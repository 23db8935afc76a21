/*
 * Holds no code; implementing the interface makes its constants reachable through this class.
 */
package calvimex;

public class javaupm_l298 implements javaupm_l298Constants {
}
