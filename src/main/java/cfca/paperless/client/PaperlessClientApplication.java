/*
 * Spring Boot entry point; @SpringBootApplication turns on component scanning from this package
 * downward and auto-configuration.
 */
package cfca.paperless.client;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 客户端服务启动类：对外提供 cfca.paperless.client.tx.transaction 下各交易的REST接口。
 */
@SpringBootApplication
public class PaperlessClientApplication {

    public static void main(String[] args) {
        SpringApplication.run(PaperlessClientApplication.class, args);
    }
}
