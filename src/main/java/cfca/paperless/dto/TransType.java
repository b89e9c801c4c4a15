package cfca.paperless.dto;

/**
 * 交易类型：每个常量对应一个交易码
 */
public enum TransType {

    /** 上传模板 **/
    Tx1001("Tx1001"),
    /** 下载模板 **/
    Tx1002("Tx1002"),
    /** 合成业务数据 **/
    Tx1003("Tx1003"),
    /** 合成多媒体数据 **/
    Tx1004("Tx1004"),
    /** 合并PDF文件列表 **/
    Tx1005("Tx1005"),
    /** 添加水印 **/
    Tx1006("Tx1006"),
    /** 添加骑缝 **/
    Tx1007("Tx1007"),
    /** 添加机构 **/
    Tx1008("Tx1008"),
    /** 修改机构 **/
    Tx1009("Tx1009"),
    /** 删除机构 **/
    Tx1010("Tx1010"),
    /** 多文件转换为OFD **/
    Tx1011("Tx1011"),
    /** 填充word **/
    Tx1013("Tx1013"),
    /** 合成OFD业务数据 **/
    Tx1014("Tx1014"),
    /** 合并OFD文件列表 **/
    Tx1020("Tx1020"),
    /** 制章 **/
    Tx2004("Tx2004");

    private final String txCode;

    TransType(String txCode) {
        this.txCode = txCode;
    }

    /**
     * Each code string repeats its constant name, so name() and getTxCode() give the same value
     * for every current constant.
     */
    public String getTxCode() {
        return txCode;
    }
}
