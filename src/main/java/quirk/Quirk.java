package quirk;

/** A device workaround; its presence in Quirks is the signal. */
public interface Quirk {
}
