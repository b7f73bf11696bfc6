/*
 * Enables Spring MVC with this class as its configuration hook and exposes a shared HTTP client
 * bean for outbound REST calls.
 */
package com.smaato.interview.server.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.servlet.config.annotation.DefaultServletHandlerConfigurer;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
@EnableWebMvc
public class WebConfig implements WebMvcConfigurer {
    /**
     * Left empty, so the configurer's enable() is never called and no default-servlet fallback
     * handler is registered.
     */
    @Override
    public void configureDefaultServletHandling(DefaultServletHandlerConfigurer configurer) {

    }

    @Bean
    public RestTemplate restTemplate() {
        return new RestTemplate();
    }

}
