// Stand-in for the sync module.
package nx.sync;

import java.util.List;

import nx.core.Addressable;
import nx.core.Network;
import nx.core.domain.Version;
import nx.core.grammars.network.AbstractNetworkStatement;
import nx.core.nodes.v01.Reference;
import nx.persistence.validationmessages.ValidationMessage;
import nx.sync.grammars.CommittedCallback;
import nx.sync.grammars.WhenSynchronized;
import nx.versions.nodes.ChainedVersion;
import nx.versions.nodes.v01.ChainedVersionData;

public interface SynchronizedNetwork extends Network {

	<GPResult extends Version<?>, GPNetwork extends Network> void processStatement(
			AbstractNetworkStatement<GPResult, GPNetwork> statement, CommittedCallback callback);

	List<ChainedVersionData> pullVersionsForNode(Addressable forNode, Reference<?> fromVersion, Reference<?> toVersion);

	List<ChainedVersionData> pullVersionsForNode(Addressable forNode, ChainedVersionData fromVersion,
			ChainedVersionData toVersion);

	ChainedVersionData getLatestVersionForNode(Addressable node);

	boolean hasVersions(Addressable node);

	ValidationMessage undoVersion(Version<?> versionParam);

	ValidationMessage undoPossible(Version<?> versionParam);

	void appendVersion(Addressable node, ChainedVersion version);

	void synchronize(Reference<?> node, WhenSynchronized callback);

	SyncManager getSyncManager();

	boolean removeVersion(Version<?> version);

}
