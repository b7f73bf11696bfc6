/*
 * Turns on asynchronous method execution and supplies the executor bean that such methods run on.
 */
package com.smaato.interview.server.config;

import java.util.concurrent.Executor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

@Configuration
@EnableAsync
public class AsyncConfig {

    @Bean(name = "taskExecutor")
    public Executor threadPoolTaskExecutor() {
        // Left with the pool's default settings; Spring initializes the pool when it registers the
        // bean.
        return new ThreadPoolTaskExecutor();
    }
}
