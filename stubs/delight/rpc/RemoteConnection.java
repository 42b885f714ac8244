// Stand-in for the maker's RPC library.
package delight.rpc;

public interface RemoteConnection {
}
