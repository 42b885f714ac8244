// Stand-in for the versions module.
package nx.versions.nodes;

public interface ChainedVersion {
}
