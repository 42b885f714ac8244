// Stand-in for the RPC library.
package delight.rpc;

public interface RemoteConnection {
}
