// Stand-in for the maker's versions module.
package nx.versions.nodes.v01;

public interface ChainedVersionData {
}
