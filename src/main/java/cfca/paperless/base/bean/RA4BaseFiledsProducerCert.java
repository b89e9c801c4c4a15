/*
 * Empty subclass of RA4BaseFiledsReplace that adds no fields or methods.
 */
package cfca.paperless.base.bean;

import cfca.paperless.client.replacesmartdocdto.base.RA4BaseFiledsReplace;

public class RA4BaseFiledsProducerCert extends RA4BaseFiledsReplace{

}
