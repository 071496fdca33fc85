// Stand-in for an animation helper's listener (not the app's dialog helpers of the same
// simple name) (an obfuscated library internal that only library kinds of merged
// classes name), compile-only.
package report;

public class BlockReportDialogHelper {
}
