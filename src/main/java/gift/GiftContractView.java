package gift;

/** The gift presenter as its screens hold it. */
public interface GiftContractView {
}
