/*
 * Spring Boot entry point that scans both the com.quanovio and com.cgd packages for beans and
 * registers the dao interfaces as MyBatis mappers.
 */
package com.quanovio.commodity;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = {"com.quanovio.commodity", "com.cgd.commodity"})
@MapperScan("com.quanovio.commodity.dao")
public class CommodityApplication {

    public static void main(String[] args) {
        SpringApplication.run(CommodityApplication.class, args);
    }
}
