/*
 * Represents one stored request record, persisted as a Redis hash in the "requests" keyspace
 * through Spring Data, holding an integer request identifier plus an hour and a minute. Equality
 * and hashing use only those three values, so records with different store keys compare equal, and
 * the key is hidden from JSON.
 */
package com.smaato.interview.server.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;

import org.springframework.data.annotation.Id;
import org.springframework.data.redis.core.RedisHash;

@RedisHash("requests")
public class Request implements Serializable {

    @JsonIgnore
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private String id;

    private Integer requestId;

    private Integer hour;

    private Integer minute;

    /**
     * Hour and minute arrive as primitives and are boxed, so this constructor never leaves them
     * null, unlike the no-argument one.
     */
    public Request(Integer requestId, int hour, int minute) {
        this.requestId = requestId;
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Request) {
            Request otherRequest = (Request) obj;
            // Example: records with keys "a" and "b", both with requestId 7 at hour 10 and minute
            // 30, are equal because the key is not compared.
            return Objects.equals(this.requestId, otherRequest.requestId) &&
                    Objects.equals(this.getHour(), otherRequest.getHour()) &&
                    Objects.equals(this.getMinute(), otherRequest.getMinute());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.requestId, this.getHour(), this.getMinute());
    }

    public Request() {}

    public Request(final String id, final Integer requestId, final Integer hour, final Integer minute) {
        this.id = id;
        this.requestId = requestId;
        this.hour = hour;
        this.minute = minute;
    }

    public String getId() {return this.id;}
    public Integer getRequestId() {return this.requestId;}
    public Integer getHour() {return this.hour;}
    public Integer getMinute() {return this.minute;}

    @JsonIgnore
    public void setId(final String id) {this.id = id;}
    public void setRequestId(final Integer requestId) {this.requestId = requestId;}
    public void setHour(final Integer hour) {this.hour = hour;}
    public void setMinute(final Integer minute) {this.minute = minute;}

    public String toString() {return "Request(id=" + this.getId() + ", requestId=" + this.getRequestId() + ", hour=" + this.getHour() + ", minute=" + this.getMinute() + ")";}
}
