// Stand-in for the ironSource mediation SDK's ad error (not served; renamed in the shrunk build).
package ads;

public class AdError {
}
