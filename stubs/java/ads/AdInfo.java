// Stand-in for the ironSource mediation SDK's ad info (not served; renamed in the shrunk build).
package ads;

public class AdInfo {
}
