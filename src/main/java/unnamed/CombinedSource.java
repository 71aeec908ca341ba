/*
 * Marker interface joining SourceNode and UpstreamLink into one type, adding no methods.
 */
package unnamed;

public interface CombinedSource extends SourceNode, UpstreamLink {

}
