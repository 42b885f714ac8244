// Stand-in for the maker's versions module.
package nx.versions.nodes;

public interface ChainedVersion {
}
