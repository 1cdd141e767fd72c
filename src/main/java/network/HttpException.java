/*
 * An exception for a failed HTTP exchange that keeps the status code, error code, request and host
 * ids and raw response beside the message.
 */
package network;

public class HttpException extends Exception {
    private static final long serialVersionUID = 430933593095358673L;

    public int statusCode;

    public String errorCode;

    public String requestId;

    public String hostId;

    public String rawMessage;

    public HttpException(int statusCode, String errorMessage, String errorCode, String requestId, String hostId, String rawMessage) {
        super(errorMessage);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.requestId = requestId;
        this.hostId = hostId;
        this.rawMessage = rawMessage;
    }

    @Override
    public String toString() {
    	StringBuilder builder = new StringBuilder("[StatusCode]: ");
    	// For example, status 403 with code Denied gives "[StatusCode]: 403, [Code]: Denied,
    	// [Message]: ...", then the ids and raw message; null fields print as null.
    	builder.append(statusCode).append(", [Code]: ").append(errorCode)
    		.append(", [Message]: ").append(getMessage()).append(", [Requestid]: ").append(requestId)
    		.append(", [HostId]: ").append(hostId).append(", [RawMessage]: ").append(rawMessage);
		return builder.toString();
    }
}
