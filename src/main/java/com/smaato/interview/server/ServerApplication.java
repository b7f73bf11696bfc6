/*
 * Boots the Spring application, enabling component scanning and auto-configuration from this
 * package downward.
 */
package com.smaato.interview.server;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ServerApplication {


	public static void main(String[] args) {
		SpringApplication.run(ServerApplication.class, args);
	}

}
