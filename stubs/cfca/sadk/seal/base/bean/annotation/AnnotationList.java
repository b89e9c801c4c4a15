// Stand-in for the signing library's annotation list.
package cfca.sadk.seal.base.bean.annotation;

import java.util.ArrayList;

public class AnnotationList extends ArrayList<Annotation> {

    private static final long serialVersionUID = 1L;
}
