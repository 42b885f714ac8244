// Stand-in for the persistence module.
package nx.persistence.validationmessages;

public interface ValidationMessage {
}
