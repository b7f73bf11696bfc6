/*
 * Gives CRUD access to Request records keyed by their String id, implemented by Spring Data at
 * runtime.
 */
package com.smaato.interview.server.repository;

import com.smaato.interview.server.entity.Request;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface RequestRepository extends CrudRepository<Request, String> {

}
