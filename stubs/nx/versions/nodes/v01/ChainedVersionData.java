// Stand-in for the versions module.
package nx.versions.nodes.v01;

public interface ChainedVersionData {
}
