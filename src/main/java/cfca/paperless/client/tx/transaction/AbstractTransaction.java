/*
 * Serializes a request DTO to JSON, logs its transaction code and input-file count, then passes
 * the JSON, the input files and the output list to the HttpConnector's send and returns that
 * call's string result.
 */
package cfca.paperless.client.tx.transaction;

import cfca.org.slf4j.Logger;
import cfca.org.slf4j.LoggerFactory;
import cfca.paperless.client.connector.HttpConnector;
import cfca.paperless.client.util.JsonUtil;
import cfca.paperless.dto.RequestDto;

import java.util.List;

/**
 * 交易基类：把请求报文和输入文件交给连接器发送到服务端，返回应答报文，应答中的文件追加到输出列表。
 */
public abstract class AbstractTransaction {

    private static final Logger logger = LoggerFactory.getLogger(AbstractTransaction.class);

    protected String handleRequest(HttpConnector httpConnector, RequestDto requestDto, List<byte[]> inputFileDataList,
            List<byte[]> outputFileDataList) throws Exception {
        String requestJSONString = JsonUtil.obj2Json(requestDto);
        // inputFileDataList must not be null, because its size is read here before anything is
        // sent.
        logger.info("AbstractTransaction.handleRequest txCode={}, files={}", requestDto.getTxCode(), inputFileDataList.size());
        return httpConnector.send(requestJSONString, inputFileDataList, outputFileDataList);
    }
}
