// Stand-in for the app's backend (the .ashx command handlers), which can't be had; used by tests on this machine.
package stubs.backend;

/**
 * One backend command (one Cmd value). Returns the Data of a successful answer (null for none) or
 * throws {@link Failure} for a failed one.
 */
public interface Handler {

    Object handle(Call call);
}
