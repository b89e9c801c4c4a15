package cfca.paperless.client.replacesmartdocdto.base;

/**
 * This adds no fields of its own, and the type alone marks the request kind.
 */
public class RA4BaseFiledsProducerCertReplace extends RA4BaseFiledsReplace{

}
